/*
 * Copies the routed extras type, phone, code and sid into the matching PasswordInputActivity
 * fields. When the intent has no extras, or a key is absent, the field keeps its current default
 * value.
 */
package com.belberio.norvatro.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PasswordInputActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casts unconditionally, so a target of any other type throws ClassCastException.
        val substitute = target as PasswordInputActivity
        substitute.loginType = if (substitute.intent.extras == null) substitute.loginType else substitute.intent.extras!!.getString("type", substitute.loginType)
        substitute.phone = if (substitute.intent.extras == null) substitute.phone else substitute.intent.extras!!.getString("phone", substitute.phone)
        substitute.smsCode = if (substitute.intent.extras == null) substitute.smsCode else substitute.intent.extras!!.getString("code", substitute.smsCode)
        substitute.sid = if (substitute.intent.extras == null) substitute.sid else substitute.intent.extras!!.getString("sid", substitute.sid)
    }
}
