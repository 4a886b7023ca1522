/*
 * Reads a value stored in the "PlanJob" disk cache and returns it to a web page. Keys containing
 * "_temp_" are read under their own name. Any other key is read under a derived name made by
 * getCacheKey, so the page reads those entries without knowing the stored name.
 */
package com.belberio.lib.common.view.webview.api.business

import app.bridge.ModuleProvider
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.respondJs
import com.belberio.lib.utils.Logger
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

class GetCacheApi : ModuleProvider {
    override val apiName = "getCache"

    override fun register(): ApiRegistrar = ApiRegistrar { json, jsCallback ->
        handleGetCache(json, jsCallback)
    }

    /**
     * Adds a suffix to the key, so "plan" is stored as "plan_data".
     */
    fun getCacheKey(key: String) = key + "_data"

    fun loadCachedValue(key: String): String {
        val mmkv = CacheDiskUtils.getInstance("PlanJob")
        // A missing entry returns the "" default, so the page gets an empty string rather than an
        // error.
        return mmkv.getString(getCacheKey(key), "")
    }

    private fun handleGetCache(json: String, jsCallback: JsCallback) {
        Logger.i("WebViewApiRegister", "$apiName $json")
        val module = JsonUtils.getString(json, "module")
        val key = JsonUtils.getString(json, "key")
        // Module "PlanJob" is the only module accepted. A temporary key like "a_temp_1" is read
        // directly. A plain key like "plan" becomes "plan_data", a name setCache cannot write
        // because it only accepts "_temp_" keys.
        if (module == "PlanJob" && key.isNotEmpty()) {
            // temporary keys are stored as is, the others under their data key
            val cache = if (key.contains("_temp_")) {
                CacheDiskUtils.getInstance("PlanJob").getString(key, "")
            } else {
                loadCachedValue(key)
            }
            jsCallback.respondJs(cache)
            Logger.d("WebViewApiRegister", "getCache get cache $key to $cache")
        } else {
            Logger.e("WebViewApiRegister", "upload param error")
            jsCallback.onCallBack(JsCallbackBean.paramError())
        }
    }
}
