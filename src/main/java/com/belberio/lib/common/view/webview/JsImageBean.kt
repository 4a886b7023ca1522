package com.belberio.lib.common.view.webview

import java.io.Serializable

/**
 * Image passed back to the page, carrying its path and base64 content.
 */
data class JsImageBean(
    val filePath: String, // 图片本地路径 有可能是 file:// 的地址
    val base64: String,
) : Serializable
