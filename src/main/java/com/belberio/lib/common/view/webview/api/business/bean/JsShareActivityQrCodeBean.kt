package com.belberio.lib.common.view.webview.api.business.bean

import java.io.Serializable

/**
 * Names the community and activity for an activity QR code; both strings are optional.
 */
data class JsShareActivityQrCodeBean(
    // 社区ID
    val communityId: String? = null,
    // 活动ID
    val activityId: String? = null,
) : Serializable
