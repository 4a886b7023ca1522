/*
 * Fills the activity's routed fields from its launching Intent. task_id and work_order_id come
 * from the extras, assetInfo comes as a Serializable extra and is_from_customer as a boolean. Each
 * string and boolean keeps the field's current value when its extra is absent.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.bean.AssetInfoBean
import router.Router

class `WorkOrderOperationHangActivity$$ARouter$$Autowired` :
    ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as WorkOrderOperationHangActivity
        substitute.taskId = substitute.intent.extras?.getString("task_id", substitute.taskId) ?: substitute.taskId
        // Unlike the other fields it has no fallback, so a missing extra sets assetInfo to null.
        substitute.assetInfo = substitute.intent.getSerializableExtra("assetInfo") as AssetInfoBean?
        substitute.isFromCustomer = substitute.intent.getBooleanExtra("is_from_customer", substitute.isFromCustomer)
        substitute.workOrderId = substitute.intent.extras?.getString("work_order_id", substitute.workOrderId) ?: substitute.workOrderId
    }
}
