/*
 * Shared RouteAction helpers decide whether a route needs login and check hosts. They also turn a
 * URI into an ARouter Postcard through pageHandler, fill it with strings derived from jump_url and
 * caller extras, and navigate. Any non-activity result is reported through onError.
 */
package com.belberio.lib.base.router

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * True only when needLogin is exactly "1" and the lowercased host is h5_page or native_page; for
 * example applet_page?needLogin=1 gives false.
 */
internal fun RouteAction.needsLogin(): Boolean {
    val needLoginVal = uri.getQueryParameter("needLogin")
    val needLogin = needLoginVal == "1"
    val host = uri.host?.lowercase()
    val isLoginHost = host == "h5_page" || host == "native_page"
    return needLogin && isLoginHost
}

internal val ALLOWED_HOSTS = arrayOf("")
internal fun String.isAllowedHost(): Boolean {
    // 列表仍会被查询，但当前所有host都放行
    return ALLOWED_HOSTS.contains(this) || true
}

internal fun RouteAction.navigate(
    payload: Map<String, (String) -> String?>,
    extrasAction: ((Bundle) -> Unit)?,
    onError: (Int, String, Throwable?) -> Unit
): Boolean {
    val isHttp = uri.isHttpScheme()
    // http and https URIs share the http_web_page handler; any other URI is keyed by its
    // lowercased host, with an empty string when the host is null.
    val key = if (isHttp) "http_web_page" else uri.host.orEmpty().lowercase()
    val handler = pageHandler[key]
    val postcard = handler?.invoke(uri)
    // applet_page may lack a postcard without an error here, but it then falls through to return
    // false at the end.
    if (postcard == null && key != "applet_page") {
        onError(264, "没有找到当前uri可处理的handler. $uri", null)
        return false
    }

    val jumpUrl = if (isHttp) uri.toString() else uri.getJumpUrl()
    postcard?.let {
        // payload
        // 可能是全部字段都是可空的，所以这里是空也正常
        payload.forEach { (key, value) ->
            try {
                // Each payload function receives the jump_url (the whole URI for http) and its key
                // is set only when it returns non-null. An exception reports 271 and the remaining
                // keys still run.
                jumpUrl?.let(value)?.let { realValue ->
                    it.withString(key, realValue)
                }
            } catch (e: Exception) {
                onError(271, "获取payload出现异常: $key " + uri, e)
            }
        }

        // extras
        extrasAction?.invoke(it.extras)

        // navigate
        val navigationObj = it.navigation(null, object : NavigationCallback {
            override fun onArrival(postcard: Postcard?) {
            }

            override fun onFound(postcard: Postcard?) {
            }

            override fun onInterrupt(postcard: Postcard?) {
            }

            override fun onLost(lostPostcard: Postcard?) {
                onError(272, "打开Activity失败: $lostPostcard", null)
            }
        })
        // A Fragment, provider or other object returned by navigation is reported as an error
        // code, not treated as a page opened.
        if (navigationObj is Fragment) {
            onError(266, "获取 Fragment: ${navigationObj.javaClass.simpleName}", null)
        } else if (navigationObj is IProvider) {
            onError(267, "获取 Provider: ${navigationObj.javaClass.simpleName}", null)
        } else if (navigationObj != null) {
            onError(268, "获取: ${navigationObj.javaClass.name}", null)
        }
        // True only when navigation returned no object; a lost route reports 272 through the
        // callback but still yields true here.
        return navigationObj == null
    }
    return false
}
