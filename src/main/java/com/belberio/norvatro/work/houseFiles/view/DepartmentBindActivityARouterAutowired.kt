/*
 * Copies the "customer_id" string extra into DepartmentBindActivity.customerId. When the intent
 * has no extras, or has extras without that key, the field keeps its current value.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepartmentBindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DepartmentBindActivity
        substitute.customerId = if ((substitute.intent.extras == null)) (substitute.customerId) else (
                substitute.intent.extras?.getString("customer_id", substitute.customerId)
            )
    }

}
