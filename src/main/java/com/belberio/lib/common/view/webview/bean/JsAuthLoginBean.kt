package com.belberio.lib.common.view.webview.bean

import java.io.Serializable

/** The answer of authLogin: the signed-in user's id, encrypted for the page. */
data class JsAuthLoginBean(val token: String) : Serializable
