/*
 * Small Uri readers for the router: a query parameter counts as present only when non-empty, the
 * http check ignores case, and miniAppType falls back to 0 when missing or not an integer.
 */
package com.belberio.lib.base.router

import android.net.Uri
import android.os.Bundle

internal fun Uri.hasQueryParam(name: String): Boolean {
    val value = getQueryParameter(name)
    return value != null && value.isNotEmpty()
}

internal val HTTP_SCHEMES = listOf("http", "https")
internal fun Uri.isHttpScheme(): Boolean {
    val lowercaseScheme = scheme?.lowercase()
    return HTTP_SCHEMES.contains(lowercaseScheme)
}

internal fun Uri.getJumpUrl(): String? {
    return getQueryParameter("jump_url")
}

internal fun Uri.getAppletId(): String? {
    return getQueryParameter("id")
}

internal fun Uri.getMiniAppType(): Int {
    val value = getQueryParameter("miniAppType")
    return try {
        value?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * For repeated names getQueryParameter returns the first value, so only that one is copied into
 * the bundle.
 */
internal fun Uri.getQueryBundle(): Bundle {
    val bundle = Bundle()
    for (name in queryParameterNames) {
        val value = getQueryParameter(name)
        if (value != null) {
            bundle.putString(name, value)
        }
    }
    return bundle
}

internal fun Uri.getTitle(): String? {
    return getQueryParameter("title")
}
