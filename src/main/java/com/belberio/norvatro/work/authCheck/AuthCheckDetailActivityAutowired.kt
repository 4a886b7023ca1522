/*
 * Copies intent extras into AuthCheckDetailActivity's routed fields when ARouter injects it.
 */
package com.belberio.norvatro.work.authCheck

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter injector for [AuthCheckDetailActivity].
 * Fills the autowired fields from the intent extras.
 */
class `AuthCheckDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AuthCheckDetailActivity
        // The item is read first; if the intent has no extras the method returns early and
        // authCheckId keeps its current value.
        substitute.authCheckItem =
            substitute.intent.getSerializableExtra("auth_check_item") as AuthCheckItem?
        substitute.authCheckId = (substitute.intent.extras ?: return).getString(
            "auth_check_id", substitute.authCheckId
        )
    }
}
