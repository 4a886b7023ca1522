package com.belberio.lib.common.view.webview.api.business.bean

import java.io.Serializable

/**
 * Wraps the optional per-channel share sources in one mutable field.
 */
data class JsShareInfoBean(
    //分享渠道配置
    var sources: JsShareSourcesBean? = null,
) : Serializable
