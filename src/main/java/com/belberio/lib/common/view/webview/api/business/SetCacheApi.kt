/*
 * Lets a web page store a string in the "PlanJob" disk cache, limited to temporary keys. The key
 * and value are written unchanged, so getCache reads them back under the same name.
 */
package com.belberio.lib.common.view.webview.api.business

import app.bridge.ModuleProvider
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

class SetCacheApi : ModuleProvider {
    override val apiName = "setCache"

    override fun register(): ApiRegistrar = ApiRegistrar { json, jsCallback ->
        handleSetCache(json, jsCallback)
    }

    private fun handleSetCache(json: String, jsCallback: JsCallback) {
        Logger.i("WebViewApiRegister", "$apiName $json")
        val module = JsonUtils.getString(json, "module")
        val key = JsonUtils.getString(json, "key")
        val value = JsonUtils.getString(json, "value")
        // only temporary keys may be written from the page
        if (module == "PlanJob" && key.isNotEmpty() && key.contains("_temp_")) {
            val mmkv = CacheDiskUtils.getInstance("PlanJob")
            mmkv.put(key, value)
            jsCallback.onCallBack(JsCallbackBean.success())
        } else {
            jsCallback.onCallBack(JsCallbackBean.paramError())
        }
    }
}
