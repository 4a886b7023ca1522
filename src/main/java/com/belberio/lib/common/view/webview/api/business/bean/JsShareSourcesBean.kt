package com.belberio.lib.common.view.webview.api.business.bean

import java.io.Serializable

/**
 * Holds optional share settings for the wecom and wechat channels; either may be null.
 */
data class JsShareSourcesBean(
    val wecom: JsShareWecomBean? = null,
    val wechat: JsShareWechatBean? = null,
) : Serializable
