/*
 * Copies the launch Intent's extras into the matching fields of a
 * WorkOrderOperationCompleteActivity, so its later setup code can read them as ordinary fields.
 * The inject method casts its target to that activity, so it only works when given that activity
 * and its intent. Every field except crlandOrderRequired keeps its current value when its key is
 * missing.
 */
package com.belberio.norvatro.task.work_order.operation.complete

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `WorkOrderOperationCompleteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Any other target type makes the cast below throw ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderOperationCompleteActivity
        // String keys are read from the extras Bundle. getString's default covers a missing key,
        // and the elvis covers a null Bundle, so an Intent with no extras leaves communityId at
        // "".
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId) ?: substitute.communityId
        substitute.taskId = substitute.intent.extras?.getString("task_id", substitute.taskId) ?: substitute.taskId
        substitute.workOrderId = substitute.intent.extras?.getString("work_order_id", substitute.workOrderId) ?: substitute.workOrderId
        substitute.houseId = substitute.intent.extras?.getString("houseId", substitute.houseId) ?: substitute.houseId
        substitute.workOrderSource = substitute.intent.extras?.getString("work_order_source", substitute.workOrderSource) ?: substitute.workOrderSource
        // Booleans and Ints go through the Intent getters, whose second argument is the fallback.
        // For example, with no "max_coordinates" key, maxCoordinates stays 5.
        substitute.canPay = substitute.intent.getBooleanExtra("can_pay", substitute.canPay)
        substitute.canCoordinate = substitute.intent.getBooleanExtra("can_coordinate", substitute.canCoordinate)
        substitute.maxCoordinates = substitute.intent.getIntExtra("max_coordinates", substitute.maxCoordinates)
        substitute.crlandOrderType = substitute.intent.getIntExtra("crlandOrderType", substitute.crlandOrderType)
        // This field gets no fallback: it becomes null whenever "crlandOrderRequired" is absent.
        substitute.crlandOrderRequired = substitute.intent.getSerializableExtra("crlandOrderRequired") as ArrayList<String>?
        substitute.problemTypeId = substitute.intent.extras?.getString("problemTypeId", substitute.problemTypeId) ?: substitute.problemTypeId
        substitute.problemTypeName = substitute.intent.extras?.getString("problemTypeName", substitute.problemTypeName) ?: substitute.problemTypeName
        substitute.positionId = substitute.intent.extras?.getString("positionId", substitute.positionId) ?: substitute.positionId
        substitute.positionName = substitute.intent.extras?.getString("positionName", substitute.positionName) ?: substitute.positionName
        // Keys need not match field names; each key must equal the @Autowired name declared on the
        // activity.
        substitute.fromEmployee = substitute.intent.getBooleanExtra("is_from_employee", substitute.fromEmployee)
        substitute.propertyForm = substitute.intent.getIntExtra("propertyForm", substitute.propertyForm)
    }
}
