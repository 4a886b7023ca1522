/*
 * Holds the file id and URL of an uploaded image.
 */
package com.belberio.lib.common.view.webview

import java.io.Serializable

data class JsImageUploadBean(val fileId: String, val url: String) : Serializable
