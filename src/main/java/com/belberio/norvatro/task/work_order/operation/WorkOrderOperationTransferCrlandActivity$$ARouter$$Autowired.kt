/*
 * Copies WorkOrderOperationTransferCrlandActivity's order, task, community, asset and
 * classification ids and its order type from the intent's extras.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `WorkOrderOperationTransferCrlandActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderOperationTransferCrlandActivity
        // workOrderId and assetId have no elvis, so a null bundle sets them to null. The other
        // strings keep their value.
        substitute.workOrderId = substitute.intent.extras?.getString("work_order_id", substitute.workOrderId)
        substitute.taskId = substitute.intent.extras?.getString("task_id", substitute.taskId) ?: substitute.taskId
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId) ?: substitute.communityId
        substitute.assetId = substitute.intent.extras?.getString("assetId", substitute.assetId)
        substitute.classifyId = substitute.intent.extras?.getString("classifyId", substitute.classifyId) ?: substitute.classifyId
        // The "crlandOrderType" key maps onto orderType, which keeps its value when the key is
        // absent.
        substitute.orderType = substitute.intent.getIntExtra("crlandOrderType", substitute.orderType)
    }
}
