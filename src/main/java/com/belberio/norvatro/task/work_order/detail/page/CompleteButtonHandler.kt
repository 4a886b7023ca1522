/*
 * Opens the work-order completion screen when a button is clicked. It copies the task id, the
 * asset's community and house ids, the charge and coordination settings and the
 * crlandWorkOrderInfo fields from one WorkOrderDetails into route extras, then starts the screen
 * for a result on the activity.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.widget.Button
import com.belberio.norvatro.task.bean.WorkOrderDetails
import router.Router

class CompleteButtonHandler(
    private val details: WorkOrderDetails,
    private val activity: WorkOrderDetailsActivity
) : (Button) -> Unit {

    override fun invoke(button: Button) {
        val bean = details.asset
        val info = details.crlandWorkOrderInfo

        // The screen starts for a result with request code 107. A null asset or info leaves those
        // string extras null, and a null required list is sent as an empty ArrayList.
        Router.getInstance().build("/task/work_order/go/operation/complete")
            .withString("task_id", details.task?.id)
            .withString("communityId", bean?.communityId)
            .withString("houseId", bean?.assetId)
            .withBoolean("can_pay", details.isChargeEnabled())
            .withBoolean("can_coordinate", details.isCoordinable())
            .withInt("max_coordinates", details.getMaxCoordinates())
            .withInt("crlandOrderType", details.getCrlandCount(true))
            .withStringArrayList("crlandOrderRequired", ArrayList(info?.required ?: emptyList()))
            .withString("positionId", info?.positionId)
            .withString("positionName", info?.positionName)
            .withString("problemTypeId", info?.problemTypeId)
            .withString("problemTypeName", info?.problemTypeName)
            .withBoolean("is_from_employee", details.isEmployeeReport())
            .navigation(activity, 107)
    }
}
