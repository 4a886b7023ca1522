/*
 * Appends an optional share-update module and answers page calls with a success bean, either
 * through respondJs or the JsCallback extension.
 */
package com.belberio.lib.common.view.webview

import app.bridge.ModuleProvider
import com.belberio.lib.common.view.webview.api.business.UpdateShareInfosApi
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.bean.WebShareConfig
import jsbridge.JsCallback

object ShareApiUtils {
    fun appendUpdateApi(
        baseApis: List<ModuleProvider>,
        onUpdateShareInfos: ((WebShareConfig, JsCallback) -> Unit)?
    ): List<ModuleProvider> {
        // toMutableList copies the list, so the caller's baseApis is never modified, whether or
        // not a module is appended.
        val list = baseApis.toMutableList()
        onUpdateShareInfos?.let { list.add(UpdateShareInfosApi(it)) }
        return list
    }

    fun respondJs(callback: JsCallback, data: Any? = null) = callback.respondJs(data)
}

fun JsCallback.respondJs(data: Any? = null) {
    onCallBack(JsCallbackBean.success(data))
}

