/*
 * Location payload whose coordinates default to 0.0 and whose city fields default to null.
 */
package com.belberio.lib.common.view.webview.bean

import java.io.Serializable

data class JsLocationModel(
    private val longitude: Double = 0.0,
    private val latitude: Double = 0.0,
    private val city: String? = null,
    private val cityCode: String? = null
) : Serializable
