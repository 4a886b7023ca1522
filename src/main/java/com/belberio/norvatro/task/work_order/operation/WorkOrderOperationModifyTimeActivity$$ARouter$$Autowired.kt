/*
 * Copies the "RESULT_DATA" and "task_id" intent extras into the matching fields of
 * WorkOrderOperationModifyTimeActivity during ARouter injection. It also looks up the router's
 * SerializationService before casting the target.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `WorkOrderOperationModifyTimeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as WorkOrderOperationModifyTimeActivity

        // If the intent has no extras or no such key, the field keeps the value it already had.
        substitute.resultData = substitute.intent.extras?.getString(
            "RESULT_DATA",
            substitute.resultData
        ) ?: substitute.resultData

        substitute.taskId = substitute.intent.extras?.getString(
            "task_id",
            substitute.taskId
        ) ?: substitute.taskId
    }
}
