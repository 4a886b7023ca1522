package com.belberio.lib.common.view.webview.api.business.bean

import java.io.Serializable

/**
 * Carries a web page's share options. isEmpty is true only when no share URL, share info, QR code
 * or poster URL is set, with blank strings counting as unset, and it ignores webUrl and visible.
 */
data class JsOpenWebShare(
    val webUrl: String? = null,
    val visible: Boolean? = null,
    val shareInfo: JsShareInfoBean? = null,
    val activityQrCode: JsShareActivityQrCodeBean? = null,
    val savePosterUrl: String? = null,
    val shareWebUrl: String? = null,
) : Serializable {
    fun isEmpty(): Boolean =
        shareWebUrl.isNullOrBlank() &&
                shareInfo == null &&
                activityQrCode == null &&
                savePosterUrl.isNullOrBlank()
}
