/*
 * Checks whether a host or URI belongs to a fixed list of domains; the URI checks also require the
 * https scheme, compared without regard to case.
 */
package com.belberio.lib.common.utils

import android.net.Uri

private val trustedDomains = listOf(
    "alpha-estate.example",
    "north-group.example",
    "plaza-portal.example",
    "plaza-mobile.example"
)

/**
 * 判断 Host 是否属于受信任域名
 */
fun isTrustedHost(host: String?): Boolean {
    val normalizedHost = host?.lowercase().orEmpty()
    if (normalizedHost.isEmpty()) return false

    // Because of the leading dot, "m.plaza-portal.example" matches but "xplaza-portal.example"
    // does not.
    return trustedDomains.any { domain ->
        normalizedHost == domain || normalizedHost.endsWith(".$domain")
    }
}

/**
 * 判断单个 Uri 是否属于受信任的安全域名（必须是 HTTPS）
 */
fun Uri.isTrustedUri(): Boolean {
    return isTrustedHttps(this.scheme, this.host)
}

/**
 * 判断给定的 scheme 和 host 是否属于受信任的 HTTPS 域名
 */
fun isTrustedHttps(scheme: String?, host: String?): Boolean {
    return "https".equals(scheme, ignoreCase = true) && isTrustedHost(host)
}
