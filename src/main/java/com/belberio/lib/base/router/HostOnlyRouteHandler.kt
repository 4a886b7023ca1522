/*
 * Checks only that the URI has a non-empty host that passes isAllowedHost, reporting code 262 or
 * 263 through onError and returning false otherwise; it performs no navigation.
 */
package com.belberio.lib.base.router

import android.net.Uri

// 只唤起APP，什么都不做
internal class HostOnlyRouteHandler(override val uri: Uri) : RouteAction {
    override fun execute(onError: (Int, String, Throwable?) -> Unit): Boolean {
        val host = uri.host
        if (host.isNullOrEmpty()) {
            onError(262, "host is empty: $host", null)
            return false
        }

        // 检查host是否在允许的列表中
        if (host.isAllowedHost().not()) {
            onError(263, uri.host, null)
            return false
        }

        return true
    }
}
