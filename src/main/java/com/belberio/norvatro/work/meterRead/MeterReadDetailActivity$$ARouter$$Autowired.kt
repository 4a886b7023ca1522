/*
 * Fills MeterReadDetailActivity's meter item and its community, device and equipment ids from the
 * launching intent during ARouter injection.
 */
package com.belberio.norvatro.work.meterRead

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.meterRead.api.MeterReadItem

class `MeterReadDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MeterReadDetailActivity
        val extras = substitute.intent.extras
        // Unlike the string fields, the item is always overwritten: a missing extra sets it to
        // null, and a value of another type makes the cast throw.
        substitute.meterReadItem = substitute.intent.getSerializableExtra("meter_read_item") as MeterReadItem?
        substitute.communityId = extras?.getString("communityId", substitute.communityId) ?: substitute.communityId
        substitute.deviceId = extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
        substitute.equipmentId = extras?.getString("equipmentId", substitute.equipmentId) ?: substitute.equipmentId
    }
}
