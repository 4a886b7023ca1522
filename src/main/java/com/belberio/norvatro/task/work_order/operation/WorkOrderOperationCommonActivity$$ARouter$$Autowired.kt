/*
 * Copies WorkOrderOperationCommonActivity's order, task, notice and source fields from the
 * intent's extras.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.norvatro.task.bean.WorkOrderHandler
import router.Router

class `WorkOrderOperationCommonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderOperationCommonActivity
        // Each of these four strings keeps its current value when the bundle is null or the key is
        // absent.
        substitute.workOrderId = substitute.intent.extras?.getString("work_order_id", substitute.workOrderId) ?: substitute.workOrderId
        substitute.taskId = substitute.intent.extras?.getString("task_id", substitute.taskId) ?: substitute.taskId
        substitute.noticeType = substitute.intent.extras?.getString("notice_type", substitute.noticeType) ?: substitute.noticeType
        substitute.noticeName = substitute.intent.extras?.getString("notice_name", substitute.noticeName) ?: substitute.noticeName
        // A missing "notice_handler" extra sets workOrderHandler to null. The workOrderSource line
        // below has no elvis, so it becomes null when there are no extras.
        substitute.workOrderHandler = substitute.intent.getSerializableExtra("notice_handler") as WorkOrderHandler?
        substitute.workOrderSource = substitute.intent.extras?.getString("work_order_source", substitute.workOrderSource)
    }
}
