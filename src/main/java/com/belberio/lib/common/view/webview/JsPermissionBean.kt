/*
 * Carries one boolean permission flag as a serializable value.
 */
package com.belberio.lib.common.view.webview

import java.io.Serializable

/**
 * Equality and copies compare only the permission field.
 */
data class JsPermissionBean(
    val permission: Boolean
): Serializable
