/*
 * Validates route URIs in a fixed order, stopping with onError and false at the first failure. The
 * checks are: host present (262), host among native_page, h5_page or applet_page regardless of
 * case (259), jump_url present unless the host is applet_page (260), and id present for
 * applet_page (261). For h5_page, the jump_url is parsed as its own URI. The action that
 * schemeActionRegistry builds for that URI's scheme then runs, and its result is returned.
 */
package com.belberio.lib.base.router

import android.net.Uri

internal class RouteUriHandler(override val uri: Uri) : RouteAction {
    override fun execute(onError: (Int, String, Throwable?) -> Unit): Boolean {
        val host = uri.host
        if (host.isNullOrEmpty()) {
            onError(262, "host is empty: $host", null)
            return false
        }
        val hostLowerCase = host.lowercase()
        if (SUPPORTED_HOSTS.contains(hostLowerCase).not()) {
            onError(259, "不支持当前host: $host, 必须是$SUPPORTED_HOSTS", null)
            return false
        }
        // An empty value counts as missing, so native_page?jump_url= fails here with 260.
        if (uri.hasQueryParam("jump_url").not() && hostLowerCase != "applet_page") {
            onError(260, "jump_url参数不存在，请添加jump_url", null)
            return false
        }
        if (hostLowerCase == "applet_page" && uri.hasQueryParam("id").not()) {
            onError(261, "缺少小程序ID参数", null)
            return false
        }
        if (hostLowerCase == "h5_page") { // hook 最特殊的H5页面跳转
            val jumpUrl = uri.getJumpUrl()
            try {
                val webUri = Uri.parse(jumpUrl)
                val scheme = webUri.scheme
                schemeActionRegistry[scheme]?.let {
                    return it(webUri).execute(onError)
                }
                // 没有可处理该scheme的handler
                return false
            } catch (e: Exception) {
                onError(265, "jump_url解析异常. $jumpUrl ${e.message}", e)
                return true
            }
        }
        return true
    }

    companion object {
        private val SUPPORTED_HOSTS = arrayOf("native_page", "h5_page", "applet_page")
    }
}
