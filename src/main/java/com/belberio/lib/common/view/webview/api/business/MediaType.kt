package com.belberio.lib.common.view.webview.api.business

/**
 * Two media sources, each carrying the string value it matches.
 */
internal enum class MediaType(val value: String) {
    CAMERA("camera"),
    LIBRARY("library");
}
