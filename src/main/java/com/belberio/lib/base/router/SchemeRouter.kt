/*
 * Declares the router contract, and in its companion the process-wide hooks that every
 * SchemeRouterImpl reads when start() runs. These hooks are login checking and interception, a
 * further interceptor, base URL injection for relative paths, per-scheme parameters and the global
 * error callback.
 */
package com.belberio.lib.base.router

import android.net.Uri
import android.os.Bundle

/**
 * 路由控制器.
 */
interface SchemeRouter {

    /**
     * This is plain mutable state shared by all routers. An instance copies onGlobalError only
     * when it is constructed, so changing it later does not affect routers already created.
     */
    companion object {

        /** 登录检测器. */
        internal var loginChecker: ((callback: (Boolean) -> Unit) -> Unit)? = null

        /** 登录拦截器. */
        internal var loginInterceptor: ((uri: Uri, scheme: String, action: RouteAction, callback: (Boolean) -> Unit) -> Unit)? =
            null

        /** 其他拦截器。在没触发登录检测器的时候，会执行这个. */
        internal var otherInterceptor: ((uri: Uri, scheme: String, action: RouteAction, callback: (Boolean) -> Unit) -> Unit)? =
            null

        /**
         * 根据path注入baseUrl返回完整的uri地址。
         */
        internal var baseUrlProvider: ((path: String) -> String)? = null

        /**
         * 每个scheme自动带上的参数。
         * <scheme,<key, value>>
         */
        internal val schemeParams =
            mutableMapOf<String, MutableMap<String, (String) -> String?>>()

        /**
         * 全局统一的错误回调。
         *
         * @param status 可以判断错误的类型。
         */
        internal var onGlobalError: (status: Int, message: String, throwable: Throwable?) -> Unit =
            { _, _, _ -> }
    }

    /**
     * 启动路由.
     *
     * @return 返回启动是否成功。注意这里只是路由是否启动成功，并不代表跳转成功。
     */
    fun start(): Boolean

    /**
     * bundle发送回调.
     */
    fun setBundleCallback(value: (Bundle) -> Unit): SchemeRouter

    /**
     * 单个route的error回调.
     *
     * 它优先级高于[SchemeRouter.onGlobalError]。
     */
    fun setErrorCallback(call: ((status: Int, message: String, throwable: Throwable?) -> Unit)): SchemeRouter

    /**
     * 增加新的参数到bundle。
     */
    fun addParam(
        key: String,
        value: ((key: String) -> String)
    ): SchemeRouter
}
