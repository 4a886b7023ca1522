/*
 * A button handler that starts the completion screen for the work order. It passes task, asset,
 * charge, coordination and extra problem details, so that screen needs no second fetch.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.widget.Button
import com.belberio.norvatro.task.bean.WorkOrderDetails
import router.Router

/**
 * 完成工单按钮的点击事件处理器
 * */
class CompleteClickListener(
    private val details: WorkOrderDetails,
    private val activity: WorkOrderDetailsNewActivity
) : (Button) -> Unit {

    override fun invoke(view: Button) {
        // The result comes back under request code 107. A null asset or null extra info yields
        // null strings. An absent required list becomes an empty ArrayList, and a missing
        // propertyForm becomes 0. The crlandOrderType value comes from getCrlandCount(true).
        Router.getInstance().build("/task/work_order/go/operation/complete")
            .withString("task_id", details.task.id)
            .withString("work_order_id", details.workOrderId)
            .withString("communityId", details.asset?.communityId)
            .withString("houseId", details.asset?.assetId)
            .withBoolean("can_pay", details.isChargeEnabled)
            .withBoolean("can_coordinate", details.isCoordinable)
            .withInt("max_coordinates", details.maxCoordinates)
            .withInt("crlandOrderType", details.getCrlandCount(true))
            .withStringArrayList(
                "crlandOrderRequired",
                ArrayList(details.crlandWorkOrderInfo?.required ?: emptyList())
            )
            .withString("positionId", details.crlandWorkOrderInfo?.positionId)
            .withString("positionName", details.crlandWorkOrderInfo?.positionName)
            .withString("problemTypeId", details.crlandWorkOrderInfo?.problemTypeId)
            .withString("problemTypeName", details.crlandWorkOrderInfo?.problemTypeName)
            .withString("work_order_source", details.formData.source)
            .withBoolean("is_from_employee", details.isEmployeeReport)
            .withInt("propertyForm", details.asset?.propertyForm ?: 0)
            .navigation(activity, 107)
    }
}
