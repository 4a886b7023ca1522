/*
 * Pairs a fileId with its URL, and neither may be null.
 */
package com.belberio.lib.common.view.webview.api.media.bean

import java.io.Serializable

data class JsImageUploadBean(
    private var fileId: String,
    private var url: String,
) : Serializable
