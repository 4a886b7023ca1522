/*
 * Serves a JavaScript bridge call that returns an image thumbnail as Base64. The handler reads
 * fileId from the request JSON, loads the image through Glide on the calling thread, encodes it
 * and answers through the callback. An empty fileId gets a parameter error instead.
 */
package com.belberio.lib.common.view.webview.api.media

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.JsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.media.BitmapBytes
import com.belberio.lib.common.view.webview.api.media.bean.JsImageBean
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.ShareApiUtils
import com.belberio.lib.utils.Logger
import jsbridge.ApiRegistrar
import jsbridge.JsCallback
import app.bridge.ModuleProvider

class MediaCacheApi(private val context: BaseActivity) : ModuleProvider {
    override val apiName: String
        get() = "getMediaCache"

    /**
     * Each call logs the raw request first, then replies through the callback on either branch.
     */
    override fun register(): ApiRegistrar =
        ApiRegistrar { data: String, callback: JsCallback ->
            Logger.info("WebViewApiRegister", "$apiName $data")
            // A missing fileId falls back to the empty default and so takes the error branch.
            val fileId = JsonUtils.getString(data, "fileId", "")
            if (fileId.isNotEmpty()) {
                // 同步加载 fileId 对应的位图
                val bitmap = Glide.with(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(fileId)
                    .centerCrop()
                    .override(ConvertUtils.dp2px(100.0f))
                    .submit()
                    .get()
                // get() blocks until decoding finishes and yields a centre-cropped square 100 dp
                // per side, for example 300 by 300 pixels at density 3.
                val base64 = EncodeUtils.base64Encode2String(bitmap?.let { BitmapBytes.toBytes(it) })
                ShareApiUtils.respondJs(callback, JsImageBean(fileId = fileId, base64 = base64))
            } else {
                callback.onCallBack(JsCallbackBean.paramError("fileId不能为空"))
            }
        }
}
