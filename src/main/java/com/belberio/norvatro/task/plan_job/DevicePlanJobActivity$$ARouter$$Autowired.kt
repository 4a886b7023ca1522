/*
 * Copies DevicePlanJobActivity's fields from the intent's extras, one key per field. The int
 * extras fall back to the field's current value. A missing serializable extra sets deviceTarget to
 * null, and a null extras bundle sets spaceId to null.
 */
package com.belberio.norvatro.task.plan_job

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.bean.PlanJobTarget
import router.Router

class `DevicePlanJobActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target of another type.
        val substitute = target as DevicePlanJobActivity
        substitute.deviceTarget = substitute.intent.getSerializableExtra("key_device_extra") as PlanJobTarget?
        substitute.scanCodeType = substitute.intent.getIntExtra("key_scan_code_type", substitute.scanCodeType)
        substitute.executeObjectType = substitute.intent.getIntExtra("executeObjectType", substitute.executeObjectType)
        substitute.spaceId = substitute.intent.extras?.getString("spaceId", substitute.spaceId)
    }
}
