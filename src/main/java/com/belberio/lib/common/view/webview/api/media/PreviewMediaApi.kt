/*
 * Handles the previewMedia bridge call by reading a fileList array and a start position from the
 * JSON params. An empty list gets a parameter error. Otherwise a coroutine on the activity's
 * lifecycle scope turns each entry into local media and opens the picture selector preview. The JS
 * callback is answered right after the launch, before the preview appears.
 */
package com.belberio.lib.common.view.webview.api.media

import androidx.lifecycle.lifecycleScope
import bridge.ApiRegistrar
import bridge.JsCallback
import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.view.webview.ShareApiUtils
import com.belberio.lib.common.view.webview.api.media.bean.JsMediaPreviewBean
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONArray

/** 预览媒体 */
class PreviewMediaApi(val context: BaseActivity) : ModuleProvider {
    override val apiName: String
        get() = "previewMedia"

    override fun register(): ApiRegistrar = ApiRegistrar { params, callback ->
        handlePreview(params, callback)
    }

    private fun handlePreview(params: String, callback: JsCallback) {
        Logger.info("WebViewApiRegister", "$apiName $params")
        val array = JsonUtils.getJSONArray(params, "fileList", JSONArray())
        val arr = FileListParser.parse(array)
        val position = JsonUtils.getInt(params, "position", 0)
        if (arr.isEmpty()) {
            callback.onCallBack(JsCallbackBean.paramError("\u6587\u4ef6\u5217\u8868\u53c2\u6570\u4e3a\u7a7a"))
            return
        }
        context.lifecycleScope.launch {
            // Entries that map to null are dropped, so position indexes the filtered list. For
            // example, with three entries and the second dropped, position 1 opens what was the
            // third entry.
            val mediaList = arr.mapNotNull {
                val bean: JsMediaPreviewBean = Gson().fromJson(it, JsMediaPreviewBean::class.java)
                bean.resolveLocalMedia()
            }
            PictureSelectorHelper().previewSelectedMedia(context, ArrayList(mediaList), position)
        }
        ShareApiUtils.respondJs(callback)
    }
}
