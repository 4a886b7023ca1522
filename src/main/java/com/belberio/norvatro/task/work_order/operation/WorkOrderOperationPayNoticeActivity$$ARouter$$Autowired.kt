/*
 * Copies the intent's "work_order_id" string extra into
 * WorkOrderOperationPayNoticeActivity.workOrderId.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `WorkOrderOperationPayNoticeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderOperationPayNoticeActivity
        // With no extras or no key, workOrderId keeps its current value.
        substitute.workOrderId = substitute.intent.extras?.getString("work_order_id", substitute.workOrderId) ?: substitute.workOrderId
    }
}
