/*
 * Declares the action a scheme resolves to, which runs its checks with an error callback and
 * exposes its Uri.
 */
package com.belberio.lib.base.router

import android.net.Uri

interface RouteAction {

    /**
     * 执行action。它表示路由的方式，例如跳转原生页面，H5页面，SP跳转网页等。
     *
     * @return 判断是否可以继续执行后续操作。例如登录校验等。true可以执行，false不可执行。
     */
    fun execute(errorCallback: (status: Int, message: String, throwable: Throwable?) -> Unit): Boolean

    /** 当前路由的uri。 */
    val uri: Uri
}
