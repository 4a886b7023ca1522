/*
 * Fills the activity's authCheckDetail field from the launching intent's "auth_check_detail"
 * serializable extra whenever ARouter injects into that screen.
 */
package com.belberio.norvatro.work.authCheck

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.authCheck.model.AuthCheckDetailBean

class `AuthCheckSubmitActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target, and a missing extra leaves
        // authCheckDetail null.
        val substitute = target as AuthCheckSubmitActivity
        substitute.authCheckDetail = substitute.intent.getSerializableExtra("auth_check_detail") as AuthCheckDetailBean?
    }
}
