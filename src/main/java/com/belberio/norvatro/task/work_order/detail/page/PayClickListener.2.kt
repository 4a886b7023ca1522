package com.belberio.norvatro.task.work_order.detail.page

import android.widget.Button
import com.belberio.norvatro.task.bean.WorkOrderDetails
import router.Router

class PayClickListener(
    private val details: WorkOrderDetails,
    private val activity: WorkOrderDetailsNewActivity
) : (Button) -> Unit {
    override fun invoke(view: Button) {
        // Request code 108 lets the activity tell this page's result apart from the other
        // operations.
        Router.getInstance().build("/task/work_order/operation/go/pay")
            .withString("work_order_id", details.workOrderId)
            .withString(
                "house_info",
                (details.asset?.communityName ?: "") + (details.asset?.assetInfo ?: "")
            )
            .navigation(activity, 108)
    }
}
