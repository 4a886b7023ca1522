/*
 * Serves the web page's "chooseMedia" bridge call. It reads the count, source and mode from the
 * JSON parameter, then opens the gallery, the camera, or a bottom dialog that lets the user choose
 * between the two. Both pickers run through PictureSelectorHelper and share one result path:
 * inside the activity's lifecycleScope, each picked LocalMedia becomes a JsImageBean with a saved
 * JPEG thumbnail and that thumbnail's base64, and the list is sent back through
 * ShareApiUtils.respondJs. Cancelling either picker answers the same callback with a cancelled
 * response instead.
 */
package com.belberio.lib.common.view.webview.api.media

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.bridge.ModuleProvider
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.PathUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.WaterMarkInfo
import com.belberio.lib.common.view.imagePicker.SingleSelectBottomDialog
import com.belberio.lib.common.view.webview.ShareApiUtils
import com.belberio.lib.common.view.webview.api.media.bean.JsImageBean
import com.belberio.lib.common.view.webview.api.media.bean.SelectMode
import com.belberio.lib.common.view.webview.api.media.bean.SelectType
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import jsbridge.ApiRegistrar
import jsbridge.JsCallback
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

class ChoiceMediaApi(val context: BaseActivity) : ModuleProvider {
    override val apiName = "chooseMedia"

    override fun register() = ApiRegistrar { param, callBack ->
        Logger.info("WebViewApiRegister", "$apiName $param")
        // When a key is absent, the JsonUtils defaults apply: up to 6 items, source UNKNOWN, image
        // mode and an empty community name.
        val maxLength = JsonUtils.getInt(param, "maxLength", 6)//最多可以选的个数
        val selectType = JsonUtils.getInt(param, "type", SelectType.UNKNOWN.ordinal)//选择从哪选
        val selectMode = JsonUtils.getInt(param, "mode", SelectMode.IMAGE.ordinal)//选择什么模式（图片、视频）
        val community = JsonUtils.getString(param, "community", "")//获取项目名称给水印用
        // The page sends enum ordinals, so reordering SelectType or SelectMode changes which
        // numbers select which branch.
        if (selectType == SelectType.FROM_ALBUM.ordinal) {//从相册里选择
            openGallery(maxLength, selectMode, callBack)
        } else if (selectType == SelectType.FROM_CAMERA.ordinal) {//相机拍摄
            openCamera(community, selectMode, callBack)
        } else if (selectType == SelectType.UNKNOWN.ordinal || selectType == SelectType.OTHER.ordinal) {//默认或没定义选择相册还是相机呢就弹窗选择
            showPictureSelectDialog(maxLength, selectMode, community, callBack)
        }
    }

    /**
     * 打开相机
     */
    private fun openCamera(
        community: String,
        selectMode: Int,
        callback: JsCallback
    ) {
        // The camera takes no item count; the community name is passed only as the watermark
        // title.
        PictureSelectorHelper().openCamera(
            context,
            selectMode,
            WaterMarkInfo(
                title = community,
            )
        ) {
            onResult { result ->
                Logger.info("PictureSelectorHelper", "onResult ${result?.size}")
                // The mapping runs in a coroutine because jsImageBean suspends; lifecycleScope
                // ties it to the activity, so it stops if the activity is destroyed first.
                context.lifecycleScope.launch {
                    Logger.info("WebViewApiRegister", "takePhoto onResult size:${result?.size}")
                    // A null result list is passed on to respondJs as null data rather than as an
                    // empty list.
                    val imageList = result?.map {
                        jsImageBean(it)
                    }
                    ShareApiUtils.respondJs(callback = callback, data = imageList)
                }
            }
            onCancel {
                Logger.info("PictureSelectorHelper", "onCancel")
                // The cancel reply is sent directly, without a coroutine, since no conversion is
                // needed.
                val cancelResponse = JsCallbackBean.Responses.cancelled()
                Logger.info("WebViewApiRegister", "takePhoto onCancel $cancelResponse")
                callback.onCallBack(cancelResponse)
            }
        }
    }

    /**
     * 打开相册
     */
    private fun openGallery(
        maxLength: Int,
        selectMode: Int,
        callback: JsCallback
    ) {
        // The gallery honours maxLength, unlike the camera path.
        PictureSelectorHelper().openGallery(
            context,
            maxLength,
            selectMode,
            false
        ) {
            onResult { result ->
                Logger.info("PictureSelectorHelper", "onResult ${result?.size}")
                context.lifecycleScope.launch {
                    Logger.info("WebViewApiRegister", "pictureSelect onResult size:${result?.size}")
                    val imageList = result?.map {
                        jsImageBean(it)
                    }
                    ShareApiUtils.respondJs(callback = callback, data = imageList)
                }
            }
            onCancel {
                Logger.info("PictureSelectorHelper", "onCancel")
                val cancelResponse = JsCallbackBean.Responses.cancelled()
                Logger.info("WebViewApiRegister", "PictureSelect onCancel $cancelResponse")
                callback.onCallBack(cancelResponse)
            }
        }
    }

    /**
     * 打开选择弹窗
     */
    private fun showPictureSelectDialog(
        maxLength: Int,
        selectMode: Int,
        community: String,
        callback: JsCallback
    ) {
        // The first lambda handles the gallery choice and the second the camera choice; both reuse
        // the direct methods, so the page gets the same replies as with an explicit type.
        SingleSelectBottomDialog(context, selectMode).show({//从相册选
            openGallery(maxLength, selectMode, callback)
        }, {//从相机选
            openCamera(community, selectMode, callback)
        })
    }

    /**
     * Builds one reply entry: a thumbnail is made from the media's availablePath and saved under
     * the app cache's thumbnail folder.
     */
    private suspend fun jsImageBean(media: LocalMedia): JsImageBean {
        val thumbBitmap = PictureSelectorHelper.thumbnailBitmap(context, media.availablePath, 100f)
        // 缩略图保存到本地文件，返回其路径
        val thumbnailPath = thumbBitmap?.let {
            // The time in milliseconds plus a random UUID keeps names unique when several items
            // finish in the same millisecond.
            val path =
                PathUtils.getInternalAppCachePath() + File.separator + "thumbnail" + File.separator + "thumbnail_${System.currentTimeMillis()}_${UUID.randomUUID()}.jpg"
            // The boolean returned by save is ignored, so the path is returned even if writing
            // fails.
            ImageUtils.save(it, FileUtils.getFileByPath(path), Bitmap.CompressFormat.JPEG)
            path
        }
        // The base64 field encodes the thumbnail's bytes, not the original file; filePath points
        // to the original.
        return JsImageBean(
            filePath = media.availablePath,
            thumbnailFilePath = thumbnailPath,
            base64 = EncodeUtils.base64Encode2String(thumbBitmap?.let { ImageUtils.bitmap2Bytes(it) })

        )
    }

}
