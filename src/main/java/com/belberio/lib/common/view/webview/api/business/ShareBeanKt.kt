/*
 * Passes the share request through unchanged and returns the same instance it receives.
 */
package com.belberio.lib.common.view.webview.api.business

import com.belberio.lib.common.view.webview.api.business.bean.JsOpenWebShare

fun toShareBean(shareBean: JsOpenWebShare): JsOpenWebShare {
    return shareBean
}
