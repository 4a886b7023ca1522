package com.belberio.lib.common.view.webview.bean

import com.belberio.lib.common.view.webview.api.business.bean.JsShareActivityQrCodeBean
import com.belberio.lib.common.view.webview.api.business.bean.JsShareInfoBean
import java.io.Serializable

/**
 * 分享配置。
 */
data class WebShareConfig(
    val shareInfo: JsShareInfoBean?,
    val visible: Boolean? = null,
    val activityQrCode: JsShareActivityQrCodeBean? = null,
    val savePosterUrl: String? = null,
    val shareWebUrl: String? = null,
    val legacyWebUrlFallback: String? = null,
    val requiresActionableMenuItems: Boolean = false
) : Serializable
