/*
 * Copies the routed string extras into the matching fields of WorkOrderOperationClassifyActivity.
 * A field keeps its current value when the extras bundle is missing, the key is absent, or the
 * stored value is null.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [WorkOrderOperationClassifyActivity] from its intent extras.
 */
class `WorkOrderOperationClassifyActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java);
        // Any other target type makes this cast fail, so inject must be given this activity.
        val substitute = target as WorkOrderOperationClassifyActivity
        substitute.classifyType=substitute.intent.extras?.getString("classifyType",substitute.classifyType) ?: substitute.classifyType
        substitute.classifyId=substitute.intent.extras?.getString("classifyId",substitute.classifyId) ?: substitute.classifyId
        substitute.taskId=substitute.intent.extras?.getString("task_id",substitute.taskId) ?: substitute.taskId
        substitute.taskKey=substitute.intent.extras?.getString("task_key",substitute.taskKey) ?: substitute.taskKey
        substitute.communityId=substitute.intent.extras?.getString("communityId",substitute.communityId) ?: substitute.communityId

    }
}
