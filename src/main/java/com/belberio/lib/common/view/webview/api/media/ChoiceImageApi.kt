/*
 * Exposes a "chooseImage" bridge call that lets web content pick or take images and get back each
 * file's path with a base64 thumbnail. A registered handler reads the JSON parameters and routes
 * to the gallery picker, the camera, or a bottom sheet that offers both. Every route ends in the
 * same result handling. Results are converted inside the activity's lifecycleScope because making
 * a thumbnail suspends, and cancellation is reported separately as a cancelled callback bean.
 */
package com.belberio.lib.common.view.webview.api.media

import androidx.lifecycle.lifecycleScope
import app.bridge.ModuleProvider
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.base.BaseActivity
import com.blankj.utilcode.util.ImageUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.WaterMarkInfo
import com.belberio.lib.common.view.imagePicker.SingleSelectBottomDialog
import com.belberio.lib.common.view.webview.api.media.bean.JsImageBean
import com.belberio.lib.common.view.webview.api.media.bean.SelectMode
import com.belberio.lib.common.view.webview.api.media.bean.SelectType
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.respondJs
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import jsbridge.ApiRegistrar
import jsbridge.JsCallback
import kotlinx.coroutines.launch

/**
 * The activity is the Android context for pickers and dialogs, and it supplies the coroutine scope
 * tied to its lifecycle.
 */
class ChoiceImageApi (val context : BaseActivity) : ModuleProvider {

    override val apiName = "chooseImage"

    /**
     * Builds one result entry from the media's available path plus its thumbnail encoded as
     * base64. It must run in a coroutine because the thumbnail call suspends.
     */
    private suspend fun jsImageBean(localMedia: LocalMedia): JsImageBean {
        val path = localMedia.availablePath
        val thumbNail = PictureSelectorHelper.thumbnailBitmap( context, localMedia.availablePath, 100f)
        // The let skips the bitmap-to-bytes step when no thumbnail was produced.
        val byte = thumbNail?.let { ImageUtils.bitmap2Bytes(it) }
        val base64 = EncodeUtils.base64Encode2String(byte)
        return JsImageBean(path,base64 = base64 )
    }

    /**
     * 打开摄像机拍照
     */
    private fun openCamera(
        community:String,type:Int = SelectMode.IMAGE.ordinal,callback: JsCallback
    ){
        val pictureSelector = PictureSelectorHelper()
        pictureSelector.openCamera(
            context, type, WaterMarkInfo(community)
        ){
            onResult {
                Logger.info("PictureSelectorHelper","onResult ${it?.size}")
                // Conversion runs in a coroutine on the activity's lifecycleScope because
                // jsImageBean suspends and cannot run directly in the picker callback.
                context.lifecycleScope.launch {
                    Logger.info("WebViewApiRegister", "takePhoto onResult size:${it?.size}")
                    // A null result list is answered with a null payload through respondJs rather
                    // than as a cancel.
                    if(it==null){
                        callback.respondJs(null)
                        return@launch
                    }
                    // Entries are converted one after another in the order the picker returned
                    // them, so the JS list keeps that order.
                    val list = it.map {
                        jsImageBean(it)
                    }
                    callback.respondJs(list)
                }
            }
            onCancel {
                Logger.info("PictureSelectorHelper","onCancel")
                // Cancel goes straight through onCallBack with a cancelled bean instead of through
                // respondJs.
                val callbackBean = JsCallbackBean.cancelled()
                Logger.info("WebViewApiRegister", "takePhoto onCancel $callbackBean")
                callback.onCallBack(callbackBean)
            }
        }
    }

    /**
     * 打开文件夹查找图片
     */
    private fun openGallery(
        maxLength:Int,type:Int = SelectMode.IMAGE.ordinal,callback: JsCallback
    ){
        val pictureSelector = PictureSelectorHelper()
        // The gallery flow mirrors the camera flow, with the same null, list and cancel handling.
        // maxLength is forwarded to the picker here, and the camera receives a watermark built
        // from community instead.
        pictureSelector.openGallery(context,maxLength,type,false){
            onResult {
                Logger.info("PictureSelectorHelper","onResult ${it?.size}")
                context.lifecycleScope.launch {
                    Logger.info("WebViewApiRegister", "pictureSelect onResult size:${it?.size}")
                    if(it==null){
                        callback.respondJs(null)
                        return@launch
                    }
                    val list = it.map {
                        jsImageBean(it)
                    }
                    callback.respondJs(list)
                }
            }
            onCancel {
                Logger.info("PictureSelectorHelper","onCancel")
                val callbackBean = JsCallbackBean.cancelled()
                Logger.info("WebViewApiRegister", "PictureSelect onCancel $callbackBean")
                callback.onCallBack(callbackBean)
            }
        }
    }


    /**
     * 打开选择器
     */
    private fun showPictureSelectDialog(
        maxLength: Int, type: Int = SelectMode.IMAGE.ordinal, community:String, callback: JsCallback) {
        val bottomSheet = SingleSelectBottomDialog(context, type)
        // The first action opens the gallery and the second opens the camera. Both carry the same
        // media type and callback.
        bottomSheet.show({
            openGallery(maxLength,type,callback = callback)
        }, {
            openCamera(community,type, callback = callback)
        })
    }

    /**
     *用于选择图片
     */
    private fun handleChooseImage(jsonParams: String?, callback: JsCallback) {
        Logger.info("WebViewApiRegister", "$apiName $jsonParams")
        // Defaults are one item, the UNKNOWN source (which shows the chooser dialog), and an empty
        // community string used for the camera watermark.
        val maxLength = JsonUtils.getInt(jsonParams, "maxLength", 1)
        val type = JsonUtils.getInt(jsonParams, "type", SelectType.UNKNOWN.ordinal)
        val community = JsonUtils.getString(jsonParams, "community","")
        // The JSON "type" picks the source as a SelectType. The media type forwarded to the picker
        // is left at its SelectMode.IMAGE default.
        if (type == SelectType.FROM_ALBUM.ordinal) {
            openGallery(maxLength, callback = callback)
        } else if (type == SelectType.FROM_CAMERA.ordinal) {
            openCamera(community, callback = callback)
        } else if (type == SelectType.UNKNOWN.ordinal || type == SelectType.OTHER.ordinal) {
            showPictureSelectDialog(maxLength, community = community, callback = callback)
        }
    }

    /**
     * The bridge invokes this lambda for each chooseImage call and passes it the raw JSON string
     * and the callback.
     */
    override fun register(): ApiRegistrar {
        return ApiRegistrar{ jsonParams, callback -> handleChooseImage(jsonParams, callback) }
    }


}
