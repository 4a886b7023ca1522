/*
 * Pairs a web page URL with the info used to share it.
 */
package com.belberio.lib.common.view.webview

import java.io.Serializable

data class JsOpenWebShare(
    val webUrl: String,
    val shareInfo: JsShareInfoBean,
) : Serializable
