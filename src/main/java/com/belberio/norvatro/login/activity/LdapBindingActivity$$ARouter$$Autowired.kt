/*
 * Fills LdapBindingActivity.userName from the intent's "userName" extra, and keeps the current
 * value when that extra is absent.
 */
package com.belberio.norvatro.login.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `LdapBindingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as LdapBindingActivity
        substitute.userName = substitute.intent.getStringExtra("userName") ?: substitute.userName
    }
}
