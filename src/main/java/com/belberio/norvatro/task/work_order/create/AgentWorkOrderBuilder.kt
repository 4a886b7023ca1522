package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.bean.CreateWorkOrderByAgentFormData
import com.belberio.norvatro.task.bean.CreateWorkOrderByAgentRequest
import com.belberio.lib.common.bean.workorder.CrlandProblemType
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.Position
import com.belberio.lib.common.bean.workorder.ReportPlaceInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.service.bean.Community
import joy.common.Location
import joy.workorder.base.PositionType
import joy.workorder.base.ProblemType

/**
 * Builds the request for a work order raised on someone's behalf. Every parameter is nullable, and
 * a null input becomes a null field, except the IDs noted below.
 */
object AgentWorkOrderBuilder {

    /**
     * communityId and classifyId fall back to an empty string when missing. All other fields may
     * be sent as null.
     */
    fun buildRequest(
        workOrder: WorkOrderBean?,
        imageUrls: List<String>?,
        problemDesc: String?,
        bookVisitTime: String?,
        gridInfo: GridInfo?,
        location: Location?,
        monitorExtensionProblemType: ProblemType?,
        monitorExtensionPosition: PositionType?,
        crlandProblemType: CrlandProblemType?,
        position: Position?,
        formCommunity: Community?,
        reportPlaceInfo: ReportPlaceInfo?,
        crlandUrgencyLevel: Int?,
        selectedCustomer: WorkOrderCustomerBean?,
    ): CreateWorkOrderByAgentRequest {
        // The form payload is the same in all three branches below. Only the top-level customer
        // fields differ between them.
        val formData = CreateWorkOrderByAgentFormData(
            bookPersonRole = "家里",
            feedbackContent = problemDesc,
            bookVisitTime = bookVisitTime,
            images = imageUrls,
            crlandProblemTypeId = crlandProblemType?.problemTypeId,
            crlandProblemTypeName = crlandProblemType?.problemTypeName,
            positionId = position?.positionId,
            positionName = position?.positionName,
            communityId = formCommunity?.communityId,
            communityName = formCommunity?.communityName,
            crlandWorkOrderType = workOrder?.crlandWorkOrderType,
            hospitalContent = workOrder?.hospitalContent,
            crlandUrgencyLevel = crlandUrgencyLevel,
            grid = gridInfo
        )

        // The branch order sets priority. A customer already on workOrder wins over
        // selectedCustomer, and selectedCustomer is only read when workOrder has no customer.
        return if (workOrder?.customer != null) {
            // 业主工单
            CreateWorkOrderByAgentRequest(
                agentLaunch = 0,
                communityId = workOrder?.community?.communityId ?: "",
                houseId = workOrder?.houseId,
                parkingLotId = workOrder?.parkingId,
                custId = workOrder?.customer?.custId,
                classifyId = workOrder?.classify?.classifyId ?: "",
                problemTypeId = monitorExtensionProblemType?.id,
                problemTypeName = monitorExtensionProblemType?.name,
                address = location?.address,
                longitude = location?.longitude,
                latitude = location?.latitude,
                positionId = monitorExtensionPosition?.positionId,
                positionInfo = monitorExtensionPosition?.positionInfo,
                formData = formData,
                reportPlaceInfo = reportPlaceInfo,
                enterpriseCustName = workOrder.customer?.enterpriseCustName,
                assetInfo = workOrder.asset?.assetInfo,
                strangerCustName = workOrder.customer?.custName,
                custType = workOrder.customer?.custType,
                contactInformation = workOrder.customer?.contactInformation
            )
        } else if (selectedCustomer != null) {
            // The customer and asset come from the picked customer, while house, parking lot,
            // community and classify still come from workOrder.
            CreateWorkOrderByAgentRequest(
                agentLaunch = 0,
                communityId = workOrder?.community?.communityId ?: "",
                houseId = workOrder?.houseId,
                parkingLotId = workOrder?.parkingId,
                custId = selectedCustomer?.customerInfo?.custId,
                classifyId = workOrder?.classify?.classifyId ?: "",
                problemTypeId = monitorExtensionProblemType?.id,
                problemTypeName = monitorExtensionProblemType?.name,
                address = location?.address,
                longitude = location?.longitude,
                latitude = location?.latitude,
                positionId = monitorExtensionPosition?.positionId,
                positionInfo = monitorExtensionPosition?.positionInfo,
                formData = formData,
                reportPlaceInfo = reportPlaceInfo,
                enterpriseCustName = selectedCustomer?.customerInfo?.enterpriseCustName,
                assetInfo = selectedCustomer?.asset?.assetInfo,
                strangerCustName = selectedCustomer?.customerInfo?.custName,
                custType = selectedCustomer?.customerInfo?.custType,
                contactInformation = selectedCustomer?.customerInfo?.contactInformation
            )
        } else {
            // With no known customer, agentLaunch is 1 and custId is an empty string rather than
            // null. The name and phone come from the stranger fields on workOrder.
            CreateWorkOrderByAgentRequest(
                agentLaunch = 1,
                communityId = workOrder?.community?.communityId ?: "",
                houseId = workOrder?.houseId,
                parkingLotId = workOrder?.parkingId,
                custId = "",
                classifyId = workOrder?.classify?.classifyId ?: "",
                problemTypeId = monitorExtensionProblemType?.id,
                problemTypeName = monitorExtensionProblemType?.name,
                address = location?.address,
                longitude = location?.longitude,
                latitude = location?.latitude,
                positionId = monitorExtensionPosition?.positionId,
                positionInfo = monitorExtensionPosition?.positionInfo,
                formData = formData,
                strangerPhone = workOrder?.strangerPhone,
                strangerAreaCode = workOrder?.strangerAreaCode,
                strangerCustName = workOrder?.strangerName,
                reportPlaceInfo = reportPlaceInfo,
                enterpriseCustName = workOrder?.customer?.enterpriseCustName,
                assetInfo = workOrder?.asset?.assetInfo,
                custType = workOrder?.customer?.custType,
                contactInformation = workOrder?.customer?.contactInformation
            )
        }
    }
}
