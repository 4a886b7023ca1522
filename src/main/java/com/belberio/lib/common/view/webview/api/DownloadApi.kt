/*
 * Bridge handler "download": it opens an http or https URL from the page through an ACTION_VIEW
 * intent. The transfer itself is left to whichever app handles that intent, and the outcome is
 * reported back through the callback.
 */
package com.belberio.lib.common.view.webview.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import registry.ApiRegistrar

class DownloadApi(private val context: Context): ModuleProvider {

    override val apiName: String = "download"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { params, callback ->
            Logger.info("WebViewApiRegister",
                "$apiName $params")
            val url = JsonUtils.getString(params, "url")
            if (url.isNotEmpty() && isWebUrl(url)) {
                try {
                    Logger.debug("WebViewApiRegister",
                        "download:$url")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                    callback.onCallBack(JsCallbackBean.success())
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onCallBack(JsCallbackBean.networkError())
                }
            } else {
                callback.onCallBack(JsCallbackBean.cancelled())
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }
}
