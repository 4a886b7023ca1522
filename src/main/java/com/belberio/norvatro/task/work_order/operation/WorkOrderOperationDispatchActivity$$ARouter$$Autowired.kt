/*
 * Copies launch-intent extras into the matching fields of a WorkOrderOperationDispatchActivity
 * when ARouter injects it. Each field keeps its current value when its extra is absent, so the
 * defaults declared in the activity survive.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkOrderOperationDispatchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderOperationDispatchActivity?
        substitute!!.taskId = substitute.getIntent().getExtras()?.getString("task_id", substitute.taskId) ?: substitute.taskId
        substitute.taskKey = substitute.getIntent().getExtras()?.getString("task_key", substitute.taskKey)?: substitute.taskKey
        substitute.classifyId = substitute.getIntent().extras?.getString("classifyId", substitute.classifyId) ?: substitute.classifyId
        // Int and Boolean extras are read straight from the intent, with the field's current value
        // as the default.
        substitute.communityClassifyId = substitute.getIntent().getIntExtra("communityClassifyId", substitute.communityClassifyId)
        substitute.choiceEmployee = substitute.getIntent().getBooleanExtra("choiceEmployee", substitute.choiceEmployee)
    }
}
