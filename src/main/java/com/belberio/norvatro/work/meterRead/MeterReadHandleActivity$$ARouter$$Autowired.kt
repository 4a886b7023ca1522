/*
 * Copies three string extras from the launching intent into a MeterReadHandleActivity instance,
 * field by field, keeping each field's current value whenever the value cannot be read from the
 * intent.
 */
package com.belberio.norvatro.work.meterRead

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

// Injector found by the router through its class name; fills the @Autowired fields from the intent extras.
class `MeterReadHandleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if the router passes any object other than this
        // activity.
        val substitute = `object` as MeterReadHandleActivity
        // getString returns the current field when the key is absent, and the elvis keeps it when
        // the intent has no extras bundle at all, so a missing "equipmentId" leaves the field
        // null.
        substitute.equipmentId = substitute.intent.extras?.getString("equipmentId", substitute.equipmentId) ?: substitute.equipmentId
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId) ?: substitute.communityId
        substitute.startTime = substitute.intent.extras?.getString("startTime", substitute.startTime) ?: substitute.startTime
    }
}
