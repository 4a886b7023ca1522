/*
 * Copies the route extras into a WebViewActivity. url and title come from the keys web_url and
 * title and keep their current values when there are no extras or the key is missing. shareInfo
 * comes from the serializable extra shareBean.
 */
package com.belberio.lib.common.view.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.view.webview.api.business.bean.JsOpenWebShare

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
                // Any other target type fails this cast with a ClassCastException.
                val substitute = target as WebViewActivity

                substitute.url = if ((substitute.intent.extras) == null) substitute.url else substitute.intent.extras!!.getString("web_url", substitute.url)
                substitute.title = if ((substitute.intent.extras) == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
                // Unlike the two strings, shareInfo is overwritten with null when the extra is
                // absent.
                substitute.shareInfo = substitute.intent.getSerializableExtra("shareBean") as JsOpenWebShare?

    }
}
