package com.belberio.lib.common.view.webview.api.business.bean

import java.io.Serializable

/**
 * Wraps a single permission boolean in a serializable value object.
 */
data class JsPermissionBean(
    val permission: Boolean,
) : Serializable
