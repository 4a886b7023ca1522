/*
 * Normalizes keys by removing at most one trailing slash: "AppConfig/x/" becomes "AppConfig/x",
 * and "a//" becomes "a/".
 */
package com.belberio.lib.ccms.cache

import kotlin.text.endsWith
import kotlin.text.substringBeforeLast

internal object KeyNormalizer{

    fun normalize(path: String): String {
        return trimTrailingSlash(path)
    }

    private fun trimTrailingSlash(path: String): String {
        var result = path
        if (result.endsWith("/")) {
            result = result.substringBeforeLast("/")
        }
        return result
    }
}
