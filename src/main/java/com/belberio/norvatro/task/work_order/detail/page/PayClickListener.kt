/*
 * Turns a button click into a router navigation that carries the work order id and a house string
 * built from the order's asset.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.app.Activity
import android.widget.Button
import com.belberio.norvatro.task.bean.WorkOrderDetails
import router.Router

/**
 * Opens the pay page for the order from either detail page.
 */
internal class PayClickListener(
    private val details: WorkOrderDetails,
    private val activity: Activity
) : (Button) -> Unit {

    override fun invoke(button: Button) = onPayClick(button)

    @Suppress("UNUSED_PARAMETER")
    fun onPayClick(button: Button) {
        // Each missing asset part becomes an empty string, so a null asset yields an empty
        // house_info rather than the text "null".
        Router.getInstance()
            .build("/task/work_order/operation/go/pay")
            .withString("work_order_id", details.workOrderId)
            .withString(
                "house_info",
                "${details.asset?.communityName ?: ""}${details.asset?.assetInfo ?: ""}"
            )
            .navigation(activity, 108)
    }
}
