/*
 * Wraps the share sources block of the shared info.
 */
package com.belberio.lib.common.view.webview

import java.io.Serializable

data class JsShareInfoBean(
    val sources: JsShareSourcesBean,
) : Serializable
