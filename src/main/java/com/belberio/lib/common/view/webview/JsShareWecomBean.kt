/*
 * Text, image and link fields of a wecom share, plus the program user name and path.
 */
package com.belberio.lib.common.view.webview

import java.io.Serializable

data class JsShareWecomBean(
    val title: String,
    val description: String,
    val image: String,
    val url: String,
    val program_userName: String,
    val program_path: String,
) : Serializable
