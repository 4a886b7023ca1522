/*
 * Turns the agent's create-work-order screen state into a CreateWorkOrderByAgentRequest, and wraps
 * any request in the map the create endpoints take. buildRequest first fills one form-data object,
 * then picks where the customer comes from: the work order's own customer, else a customer picked
 * from a list, else a stranger. toFormRequest then takes that request and the pressed button's
 * state, and returns a HashMap<String, Any> of the shape WorkOrderSubmitter.submit takes.
 */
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
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy
import joy.common.Location
import joy.workorder.base.PositionType
import joy.workorder.base.ProblemType

object AgentWorkOrderBuilder {

    /**
     * Every parameter may be null and nothing here checks them, so missing values go through as
     * nulls. Only communityId and classifyId fall back to an empty string. The monitorExtension
     * types fill the top-level problem type and building fields, while crlandProblemType, position
     * and formCommunity only reach formData, so similar values travel in two places from different
     * sources.
     */
    fun buildRequest(
        workOrder: WorkOrderBean?,
        imageUrls: List<String>?,
        bookVisitTime: String?,
        problemDesc: String?,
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
        // range is always the same literal, whatever the inputs. This one instance goes into
        // whichever request the branch below builds.
        val formData = CreateWorkOrderByAgentFormData(
            range = "家里",
            problemDesc = problemDesc,
            expectServiceTime = bookVisitTime,
            imgUrls = imageUrls,
            problemTypeId = crlandProblemType?.problemTypeId,
            problemTypeName = crlandProblemType?.problemTypeName,
            positionId = position?.positionId,
            positionName = position?.positionName,
            crlandCommunityId = formCommunity?.communityId,
            crlandCommunityName = formCommunity?.communityName,
            crlandWorkOrderType = workOrder?.crlandWorkOrderType,
            hospitalContent = workOrder?.hospitalContent,
            allowKeyBorrow = crlandUrgencyLevel,
            gridInfo = gridInfo
        )

        // The branch order sets priority: a customer on the work order wins even when
        // selectedCustomer is also set. Inside this branch workOrder is known to be non-null,
        // which is why the last fields drop the safe call. Customer details come from
        // workOrder.customer and house info from workOrder.asset.
        return if (workOrder?.customer != null) {
            // 业主工单
            CreateWorkOrderByAgentRequest(
                isStranger = 0,
                communityId = workOrder?.community?.communityId ?: "",
                houseId = workOrder?.houseId,
                parkingPlaceId = workOrder?.parkingId,
                customerId = workOrder?.customer?.custId,
                classifyId = workOrder?.classify?.classifyId ?: "",
                problemTypeId = monitorExtensionProblemType?.id,
                problemTypeInfo = monitorExtensionProblemType?.name,
                address = location?.address,
                longitude = location?.longitude,
                latitude = location?.latitude,
                buildingId = monitorExtensionPosition?.positionId,
                buildingInfo = monitorExtensionPosition?.positionInfo,
                formData = formData,
                reportPlaceInfo = reportPlaceInfo,
                enterpriseName = workOrder.customer?.enterpriseCustName,
                houseInfo = workOrder.asset?.assetInfo,
                customerName = workOrder.customer?.custName,
                customerType = workOrder.customer?.custType,
                customerPhone = workOrder.customer?.contactInformation
            )
        } else if (selectedCustomer != null) {
            // Reached when the work order has no customer but one was picked. Customer id, names,
            // type and phone come from selectedCustomer.customerInfo, and house info from
            // selectedCustomer.asset. Community, house, parking and classify still come from
            // workOrder.
            CreateWorkOrderByAgentRequest(
                isStranger = 0,
                communityId = workOrder?.community?.communityId ?: "",
                houseId = workOrder?.houseId,
                parkingPlaceId = workOrder?.parkingId,
                customerId = selectedCustomer?.customerInfo?.custId,
                classifyId = workOrder?.classify?.classifyId ?: "",
                problemTypeId = monitorExtensionProblemType?.id,
                problemTypeInfo = monitorExtensionProblemType?.name,
                address = location?.address,
                longitude = location?.longitude,
                latitude = location?.latitude,
                buildingId = monitorExtensionPosition?.positionId,
                buildingInfo = monitorExtensionPosition?.positionInfo,
                formData = formData,
                reportPlaceInfo = reportPlaceInfo,
                enterpriseName = selectedCustomer?.customerInfo?.enterpriseCustName,
                houseInfo = selectedCustomer?.asset?.assetInfo,
                customerName = selectedCustomer?.customerInfo?.custName,
                customerType = selectedCustomer?.customerInfo?.custType,
                customerPhone = selectedCustomer?.customerInfo?.contactInformation
            )
        } else {
            // Stranger case, isStranger = 1: customerId is an empty string, and the contact goes
            // into customerMobile, customerMobilePrefix and customerName from the work order's
            // stranger fields. This branch runs only when workOrder?.customer is null, so
            // enterpriseName, customerType and customerPhone always come out null here. houseInfo
            // can still be set from workOrder.asset.
            CreateWorkOrderByAgentRequest(
                isStranger = 1,
                communityId = workOrder?.community?.communityId ?: "",
                houseId = workOrder?.houseId,
                parkingPlaceId = workOrder?.parkingId,
                customerId = "",
                classifyId = workOrder?.classify?.classifyId ?: "",
                problemTypeId = monitorExtensionProblemType?.id,
                problemTypeInfo = monitorExtensionProblemType?.name,
                address = location?.address,
                longitude = location?.longitude,
                latitude = location?.latitude,
                buildingId = monitorExtensionPosition?.positionId,
                buildingInfo = monitorExtensionPosition?.positionInfo,
                formData = formData,
                customerMobile = workOrder?.strangerPhone,
                customerMobilePrefix = workOrder?.strangerAreaCode,
                customerName = workOrder?.strangerName,
                reportPlaceInfo = reportPlaceInfo,
                enterpriseName = workOrder?.customer?.enterpriseCustName,
                houseInfo = workOrder?.asset?.assetInfo,
                customerType = workOrder?.customer?.custType,
                customerPhone = workOrder?.customer?.contactInformation
            )
        }
    }

    /**
     * The create endpoints take a map: formContext names the form of the pressed button (left empty
     * when it has none), and formData carries the request.
     */
    fun toFormRequest(
        request: Any,
        action: CreateWorkOrderButtonPolicy.ButtonState,
    ): HashMap<String, Any> {
        val formContext = HashMap<String, Any>()
        // formId is added only when the button's params and formId are both non-null. Otherwise
        // formContext stays an empty map, so the key is absent rather than null.
        action.button.params?.formId?.let { formContext["formId"] = it }
        // Example: a button with formId "F1" gives {formContext={formId=F1}, formData=request}. A
        // button without one gives {formContext={}, formData=request}. The request object goes in
        // as it is, typed Any.
        return hashMapOf("formContext" to formContext, "formData" to request)
    }
}
