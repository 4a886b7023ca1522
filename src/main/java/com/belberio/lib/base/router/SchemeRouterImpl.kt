/*
 * Holds one route's uri, its extra parameters and callbacks, and runs the route on start().
 * start() resolves the scheme to a RouteAction and lets it run its own checks. It then merges
 * scheme-wide and per-route parameters and navigates, either directly or from inside the login or
 * other interceptor callbacks. Setters return this so calls can be chained before start(), and
 * errors go to the per-route callback, which defaults to the global one.
 */
package com.belberio.lib.base.router

import android.net.Uri
import android.os.Bundle
import com.belberio.lib.utils.Logger

class SchemeRouterImpl(private val uri: String?) : SchemeRouter {

    /**
     * 保存所有的参数。
     * 键： key
     * 值： value
     */
    private val params = mutableMapOf<String, (String) -> String?>()

    /** 错误回调。 */
    private var errorCallback: ((status: Int, message: String, throwable: Throwable?) -> Unit) =
        SchemeRouter.onGlobalError

    /**
     * 跳转bundle回调。
     */
    private var bundleCallback: ((Bundle) -> Unit)? = null

    init {
        Logger.d("SchemeRouter", "handle Scheme = $uri")
    }

    override fun addParam(
        key: String,
        value: ((key: String) -> String)
    ): SchemeRouter {
        // A repeated key replaces the earlier value.
        params += key to value
        return this
    }

    override fun setBundleCallback(value: (Bundle) -> Unit): SchemeRouter {
        bundleCallback = value
        return this
    }

    override fun setErrorCallback(call: ((status: Int, message: String, throwable: Throwable?) -> Unit)): SchemeRouter {
        errorCallback = call
        return this
    }

    private fun reportError(status: Int, message: String, throwable: Throwable? = null): Boolean {
        // The exception's message is appended after a space, so "异常:" with message "x" becomes
        // "异常: x". Returning false lets callers return the result directly.
        errorCallback?.invoke(status, throwable?.let { "$message ${it.message}" } ?: message, throwable)
        return false
    }

    override fun start(): Boolean {
        if (uri.isNullOrEmpty()) {
            return reportError(256, "schemeRouter uri路由为空.")
        }

        // 解析uri
        val schemeUri = Uri.parse(uri)
        // Uri.parse sits before the try, so only failures from here on are reported with status
        // 4095.
        try {

            val scheme = schemeUri.scheme
            if (scheme.isNullOrEmpty()) {
                return reportError(257, "scheme为空.")
            }

            // 根据scheme创建action
            val action = schemeActionRegistry[scheme]?.invoke(schemeUri)
            if (action == null) {
                return reportError(
                    258, "没有找到处理当前scheme的action。scheme: $scheme."
                )
            } else if (!action.execute(errorCallback)) {
                // 内部执行判断失败
                return false
            } else {
                // 创建新的字典接受参数。储存了scheme公用部分以及当前路由通过addParam添加的参数。
                val allParams = mutableMapOf<String, (String) -> String?>()
                // Scheme-wide parameters go in first and per-route ones after, so a key added
                // through addParam overrides the same key from schemeParams.
                SchemeRouter.schemeParams[scheme]?.run {
                    allParams += this
                }

                allParams += params

                if (!action.needsLogin()) {
                    val others = SchemeRouter.otherInterceptor
                    if (others != null) {
                        others.invoke(schemeUri, scheme, action) {
                            Logger.d("SchemeRouter", "其他状态处理回调，结果 $it, 当前路由uri $uri")
                            if (it) {
                                action.navigate(allParams, bundleCallback, errorCallback)
                            }
                        }
                        // With an interceptor set, start() returns false at once, even though
                        // navigation may still happen later if the interceptor calls back with
                        // true.
                        return false
                    } else {
                        return action.navigate(allParams, bundleCallback, errorCallback)
                    }
                } else {
                    // 登录检测器
                    SchemeRouter.loginChecker?.invoke {
                        // Navigation runs only inside the checker callback after a true result,
                        // passing through the login interceptor when one is set.
                        if (it) {
                            Logger.d("SchemeRouter", "登录回调，结果 $it, 当前路由uri $uri")
                            val login = SchemeRouter.loginInterceptor
                            // 登录拦截器
                            if (login != null) {
                                login.invoke(schemeUri, scheme, action) { next ->
                                    Logger.d("SchemeRouter", "其他状态处理回调，结果 $next, 当前路由uri $uri")

                                    if (next) {
                                        action.navigate(allParams, bundleCallback, errorCallback)
                                    }
                                }
                            } else {
                                action.navigate(allParams, bundleCallback, errorCallback)
                            }
                        }
                    }
                    // Returns true once the login path is taken; whether navigation follows is
                    // decided in the callbacks above.
                    return true
                }
            }
        } catch (exception: Exception) {
            return reportError(4095, "异常:", exception)
        }
    }
}
