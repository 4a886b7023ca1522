/*
 * Fills the activity's three route fields from its launching intent. Boolean extras fall back to
 * the field's current value when they are absent, and the cast throws if the target is any other
 * type.
 */
package com.belberio.norvatro.task.work_order.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.bean.workorder.WorkOrderBean

class `CreateWorkOrderByAgentSelectCustomerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService ?= null

    override fun inject(target: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreateWorkOrderByAgentSelectCustomerActivity
        // A missing extra gives null, while an extra of another type fails the cast.
        substitute.workOrderBean =
                substitute.intent.getSerializableExtra("work_order_bean") as WorkOrderBean?
        substitute.changeCustomer = substitute.intent.getBooleanExtra(
                "change_customer", substitute.changeCustomer)
        substitute.fromTempCharge = substitute.intent.getBooleanExtra(
                "from_temp_charge", substitute.fromTempCharge)
    }
}
