/*
 * Sets DeviceLoggerActivity's deviceId and equipmentName from the launch intent when ARouter
 * injects it.
 */
package com.belberio.norvatro.work.deviceLogger

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceLoggerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceLoggerActivity
        // A missing "deviceId" extra keeps the current id.
        substitute.deviceId = substitute.intent.getIntExtra("deviceId", substitute.deviceId)
        // The elvis fallback keeps equipmentName when there is no extras bundle, where a bare safe
        // call would store null.
        substitute.equipmentName = substitute.intent.extras?.getString("equipmentName", substitute.equipmentName) ?: substitute.equipmentName
    }
}
