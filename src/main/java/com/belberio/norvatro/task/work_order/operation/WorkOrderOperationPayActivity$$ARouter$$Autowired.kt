/*
 * Fills the pay activity's autowired fields from its launching intent: each string extra, read
 * under its route key, replaces its field only when present, and otherwise the field keeps its
 * current value.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkOrderOperationPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderOperationPayActivity
        val extras = substitute.intent.extras

        // With no extras bundle at all, both fields keep the values they already hold, which start
        // as the empty string.
        substitute.workOrderId = if (null == extras) substitute.workOrderId else extras.getString("work_order_id", substitute.workOrderId)

        substitute.houseInfo = if (null == extras) substitute.houseInfo else extras.getString("house_info", substitute.houseInfo)
    }
}
