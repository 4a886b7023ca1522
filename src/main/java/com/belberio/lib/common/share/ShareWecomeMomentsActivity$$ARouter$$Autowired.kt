/*
 * Router injector that fills ShareWecomeMomentsActivity.shareBean from the intent extra
 * "shareWecomBean".
 */
package com.belberio.lib.common.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean
import router.Router

class `ShareWecomeMomentsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        val substitute = target as ShareWecomeMomentsActivity
        // A missing extra leaves shareBean null; an extra of another type throws
        // ClassCastException.
        substitute.shareBean = substitute.intent.getSerializableExtra("shareWecomBean") as JsShareWecomBean?
    }
}
