/*
 * Handles the uploadImage bridge call for a local file named by filePath. A missing path or file
 * gets a parameter error at once. Otherwise a coroutine on the activity's lifecycle scope uploads
 * the file and fetches a signed URL for the returned path on the IO dispatcher. It URL-encodes
 * that URL and answers JS with the path and the encoded URL. An empty upload result gives a data
 * error, and an exception gives a network error.
 */
package com.belberio.lib.common.view.webview.api.media

import androidx.lifecycle.lifecycleScope
import bridge.ApiRegistrar
import bridge.JsCallback
import app.bridge.ModuleProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.webview.ShareApiUtils
import com.belberio.lib.common.view.webview.api.media.bean.JsImageUploadBean
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.image.oss.OssHelper
import com.belberio.lib.image.oss.OssService
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder

/** 上传图片，返回路径和编码后的访问地址 */
class UploadImageApi(private val context: BaseActivity) : ModuleProvider {
    override val apiName: String
        get() = "uploadImage"

    override fun register(): ApiRegistrar = ApiRegistrar { params, callback ->
        handleUploadImage(params, callback)
    }

    private fun handleUploadImage(params: String, callback: JsCallback) {
        Logger.info("WebViewApiRegister", "$apiName $params")
        val filePath = JsonUtils.getString(params, "filePath")
        if (filePath.isNotEmpty() && FileUtils.isFileExists(filePath)) {
            context.lifecycleScope.launch {
                try {
                    val path = OssHelper().uploadUri(filePath, null)
                    Logger.debug("WebViewApiRegister", "OssHelper().upload $path")
                    // A null or empty path is reported as a data error, whereas UploadMediaApi
                    // reports the same case as a network error.
                    if (path.isNullOrEmpty()) {
                        Logger.error("WebViewApiRegister", "upload data error")
                        callback.onCallBack(JsCallbackBean.dataError())
                        return@launch
                    }
                    // The signed URL is percent-encoded as UTF-8, so '/', '?' and '&' become %2F,
                    // %3F and %26 and spaces become '+'; the JS side receives it in this encoded
                    // form.
                    val uri = withContext(Dispatchers.IO) {
                        URLEncoder.encode(OssService.getInstance().getSignedUrl(path), "utf-8")
                    }
                    ShareApiUtils.respondJs(callback, JsImageUploadBean(path, uri))
                } catch (e: Exception) {
                    Logger.error("WebViewApiRegister", "upload e:${e.message}")
                    callback.onCallBack(JsCallbackBean.networkError("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u62cd\u6444\u4e0a\u4f20"))
                }
            }
        } else {
            Logger.error("WebViewApiRegister", "upload param error")
            callback.onCallBack(JsCallbackBean.paramError("\u6587\u4ef6\u53c2\u6570\u4e3a\u7a7a\u6216\u6587\u4ef6\u4e0d\u5b58\u5728"))
        }
    }
}
