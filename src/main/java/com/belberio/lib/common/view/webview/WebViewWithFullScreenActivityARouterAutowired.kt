package com.belberio.lib.common.view.webview

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the router's extras into the activity's fields; a missing key, or no extras at all, keeps
 * the field's current value.
 */
class `WebViewWithFullScreenActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as WebViewWithFullScreenActivity
        val extras = substitute.intent.extras ?: return
        substitute.url = extras.getString("web_url", substitute.url)
        substitute.title = extras.getString("title", substitute.title)
    }
}
