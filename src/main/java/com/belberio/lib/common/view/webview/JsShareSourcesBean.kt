/*
 * Holds the wecom payload as the only share source.
 */
package com.belberio.lib.common.view.webview

import java.io.Serializable

data class JsShareSourcesBean(
    val wecom: JsShareWecomBean,
) : Serializable
