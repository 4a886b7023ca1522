/*
 * Sends the work order either to reclassification or to dispatch when a button is clicked,
 * depending on isChangeClassifyEnabled; the button argument is not used.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.widget.Button
import com.belberio.norvatro.task.bean.WorkOrderDetails
import router.Router

class OperationButtonHandler(
    private val details: WorkOrderDetails,
    private val activity: WorkOrderDetailsActivity
) : (Button) -> Unit {

    override fun invoke(button: Button) {
        if (details.isChangeClassifyEnabled()) {
            val bean = details.asset
            // Unlike the dispatch route, this one also carries the community id and the work-order
            // type code.
            val postcard = Router.getInstance().build("/task/work_order/go/operation/classify")
                .withString("communityId", bean?.communityId)
                .withString("task_id", details.task?.id)
                .withString("task_key", details.task?.key)
                .withString("classifyId", details.formData.classifyId)
                .withString("classifyType", details.getWorkOrderTypeCode())
            postcard.navigation(activity, 101)
        } else {
            val postcard = Router.getInstance().build("/task/work_order/go/operation/dispatch")
                .withString("task_id", details.task?.id)
                .withString("task_key", details.task?.key)
                .withString("classifyId", details.formData.classifyId)
            // Both branches use request code 101, so the returned request code alone does not tell
            // which screen answered.
            postcard.navigation(activity, 101)
        }
    }
}
