/*
 * A button handler that opens one of two reassignment screens for the work order, chosen by
 * isChangeClassifyEnabled.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.widget.Button
import com.belberio.norvatro.task.bean.WorkOrderDetails
import router.Router

/**
 * 改派点击事件监听器
 * */
class ClassifyClickListener(
    private val details: WorkOrderDetails,
    private val activity: WorkOrderDetailsNewActivity
) : (Button) -> Unit {

    override fun invoke(view: Button) {
        // When classification change is allowed, the classify screen also gets the community id
        // and the work order type code. Otherwise the dispatch screen gets only the task and
        // classification ids. Both use request code 101, so the activity cannot tell the two
        // results apart by code.
        if (details.isChangeClassifyEnabled) {
            Router.getInstance().build("/task/work_order/go/operation/classify")
                .withString("communityId", details.asset?.communityId)
                .withString("task_id", details.task.id)
                .withString("task_key", details.task.key)
                .withString("classifyId", details.formData.classifyId)
                .withString("classifyType", details.workOrderTypeCode)
                .navigation(activity, 101)
        } else {
            Router.getInstance().build("/task/work_order/go/operation/dispatch")
                .withString("task_id", details.task.id)
                .withString("task_key", details.task.key)
                .withString("classifyId", details.formData.classifyId)
                .navigation(activity, 101)
        }
    }
}
