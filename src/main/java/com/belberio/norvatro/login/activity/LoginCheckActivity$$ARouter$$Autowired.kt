/*
 * Copies the intent's "phone" and "type" string extras into LoginCheckActivity's fields; each
 * field keeps its current value when its extra is missing.
 */
package com.belberio.norvatro.login.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `LoginCheckActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as LoginCheckActivity
        substitute.phone = substitute.intent.getStringExtra("phone") ?: substitute.phone
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }
}
