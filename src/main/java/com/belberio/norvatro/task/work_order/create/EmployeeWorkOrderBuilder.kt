/*
 * Builds the request for a work order that an employee creates, with no customer or stranger
 * fields. One form-data object is filled from the work order, the chosen problem type, the
 * position and the form community. It is then wrapped in the request together with the top-level
 * community and the classification.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.bean.CreateWorkOrderByEmployeeFormData
import com.belberio.norvatro.task.bean.CreateWorkOrderByEmployeeRequest
import com.belberio.norvatro.task.work_order.create.model.WorkOrderFormReader
import com.belberio.lib.common.bean.workorder.CrlandProblemType
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.Position
import com.belberio.lib.common.bean.workorder.ReportPlaceInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.service.bean.Community
import joy.common.Location
import joy.workorder.base.PositionType
import joy.workorder.base.ProblemType

object EmployeeWorkOrderBuilder {

    /**
     * community and formCommunity are separate inputs. community sets the request's communityId,
     * while formCommunity only sets the crland ids inside formData, so the two can differ. The
     * classification comes from classifyConfig, not from the work order as it does in the agent
     * builder.
     */
    fun buildEmployeeRequest(
        workOrder: WorkOrderBean?,
        classifyConfig: WorkOrderFormReader.Classification?,
        community: Community?,
        location: Location?,
        monitorExtensionProblemType: ProblemType?,
        monitorExtensionPosition: PositionType?,
        crlandProblemType: CrlandProblemType?,
        formCommunity: Community?,
        position: Position?,
        reportPlaceInfo: ReportPlaceInfo?,
        problemDesc: String?,
        imageUrls: List<String>?,
        remark: String?,
        gridInfo: GridInfo?,
    ): CreateWorkOrderByEmployeeRequest {
        // The ehsContent field is set here and does not appear in the agent form.
        val formData = CreateWorkOrderByEmployeeFormData(
            problemDesc = problemDesc,
            imgUrls = imageUrls,
            problemTypeId = crlandProblemType?.problemTypeId,
            problemTypeName = crlandProblemType?.problemTypeName,
            positionId = position?.positionId,
            positionName = position?.positionName,
            crlandCommunityId = formCommunity?.communityId,
            crlandCommunityName = formCommunity?.communityName,
            crlandWorkOrderType = workOrder?.crlandWorkOrderType,
            hospitalContent = workOrder?.hospitalContent,
            ehsContent = workOrder?.ehsContent,
            gridInfo = gridInfo
        )

        // communityId, classifyId and classifyName become empty strings when their source is null.
        // Every other field stays nullable, so a null location, for example, sends a null address,
        // longitude and latitude.
        return CreateWorkOrderByEmployeeRequest(
            communityId = community?.communityId ?: "",
            classifyId = classifyConfig?.id ?: "",
            classifyName = classifyConfig?.name ?: "",
            problemTypeId = monitorExtensionProblemType?.id,
            problemTypeInfo = monitorExtensionProblemType?.name,
            address = location?.address,
            longitude = location?.longitude,
            latitude = location?.latitude,
            buildingId = monitorExtensionPosition?.positionId,
            buildingInfo = monitorExtensionPosition?.positionInfo,
            formData = formData,
            reportPlaceInfo = reportPlaceInfo
        )
    }
}
