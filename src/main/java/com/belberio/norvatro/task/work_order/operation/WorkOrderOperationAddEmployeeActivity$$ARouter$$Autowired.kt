/*
 * Copies WorkOrderOperationAddEmployeeActivity's fields from the intent's extras under their own
 * keys, for example "work_order_type" into the boolean workOrderType and "max_coordinates" into
 * maxCoordinates. The boolean and int fields keep their value when the key is absent.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.norvatro.task.bean.WorkOrderHandler
import router.Router

class `WorkOrderOperationAddEmployeeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderOperationAddEmployeeActivity
        substitute.workOrderType = substitute.intent.getBooleanExtra("work_order_type", substitute.workOrderType)
        // This line and the next two have no elvis, so a null extras bundle sets targetNode,
        // includeMyself and classifyId to null.
        substitute.targetNode = substitute.intent.extras?.getString("targetNode", substitute.targetNode)
        substitute.includeMyself = substitute.intent.extras?.getString("includeMyself", substitute.includeMyself)
        substitute.classifyId = substitute.intent.extras?.getString("classifyId", substitute.classifyId)
        substitute.communityClassifyId = substitute.intent.getIntExtra("communityClassifyId", substitute.communityClassifyId)
        // A missing "handler_list" extra sets handlerList to null. The list's elements are not
        // checked by the cast.
        substitute.handlerList = substitute.intent.getSerializableExtra("handler_list") as ArrayList<WorkOrderHandler>?
        substitute.taskId = substitute.intent.extras?.getString("task_id", substitute.taskId) ?: substitute.taskId
        substitute.handlerType = substitute.intent.extras?.getString("handler_type", substitute.handlerType) ?: substitute.handlerType
        substitute.maxCoordinates = substitute.intent.getIntExtra("max_coordinates", substitute.maxCoordinates)
    }
}
