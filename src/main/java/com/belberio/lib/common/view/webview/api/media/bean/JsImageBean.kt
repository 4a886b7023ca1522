/*
 * Image reply payload: MediaCacheApi sets only fileId and base64, leaving both paths null.
 */
package com.belberio.lib.common.view.webview.api.media.bean

import java.io.Serializable

data class JsImageBean(
    private var filePath: String? = null,
    private var fileId: String? = null,
    private var base64: String? = null,
    private var thumbnailFilePath: String? = null
) : Serializable
