/*
 * Copies communityName and communityId from the launching intent into MeterReadActivity when
 * ARouter injects it.
 */
package com.belberio.norvatro.work.meterRead

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeterReadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MeterReadActivity
        val extras = substitute.intent.extras
        // With no extras the safe call yields null and the elvis keeps the current value; a key
        // mapped to null does the same.
        substitute.communityName = extras?.getString("communityName", substitute.communityName) ?: substitute.communityName
        substitute.communityId = extras?.getString("communityId", substitute.communityId) ?: substitute.communityId
    }
}
