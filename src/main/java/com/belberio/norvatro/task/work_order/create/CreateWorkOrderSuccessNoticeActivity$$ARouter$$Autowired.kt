/*
 * Copies the three boolean flags of CreateWorkOrderSuccessNoticeActivity from the intent. The keys
 * "is_stranger" and "employeeWorkOrder" map onto isStranger and isEmployeeWorkOrder. Any flag
 * whose extra is absent keeps its current value, because getBooleanExtra returns the field as
 * default.
 */
package com.belberio.norvatro.task.work_order.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `CreateWorkOrderSuccessNoticeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreateWorkOrderSuccessNoticeActivity
        substitute.isCrlandOrder = substitute.intent.getBooleanExtra("isCrlandOrder", substitute.isCrlandOrder)
        substitute.isStranger = substitute.intent.getBooleanExtra("is_stranger", substitute.isStranger)
        substitute.isEmployeeWorkOrder = substitute.intent.getBooleanExtra("employeeWorkOrder", substitute.isEmployeeWorkOrder)
    }
}
