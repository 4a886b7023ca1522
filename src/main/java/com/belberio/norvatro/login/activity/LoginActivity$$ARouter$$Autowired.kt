/*
 * Fills LoginActivity's needUpgradeNotify field from its launching intent when inject is called
 * with that activity.
 */
package com.belberio.norvatro.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a LoginActivity.
        val substitute = target as LoginActivity
        // The field's current value is the fallback, so a missing extra keeps it false unless it
        // was already changed.
        substitute.needUpgradeNotify = substitute.intent.getBooleanExtra("needUpgradeNotify", substitute.needUpgradeNotify)
    }
}
