/*
 * Fills MainActivity's @Autowired fields from its launch intent when ARouter injects the target.
 */
package com.belberio.norvatro

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.bean.MessageInfo

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as MainActivity
        // Keeps the field's current value when the extra is absent; a missing messageInfo becomes
        // null.
        t.needUpgradeNotify = t.getIntent().getBooleanExtra("needUpgradeNotify",
            t.needUpgradeNotify
        )

        t.messageInfo = t.getIntent().getSerializableExtra("messageInfo") as MessageInfo?
    }
}
