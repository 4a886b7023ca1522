/*
 * Sends content to WeChat and WeCom through their SDKs: a mini program card to a WeChat chat, or a
 * mini program card or web link to WeCom. Each share first checks that the target app is
 * installed; if it is not, it shows a toast and returns. WeCom shares build a media object, stamp
 * it with this app's package, name and fixed ids through applyAppInfo, then send it through a
 * newly created and registered API. Only the mini program share passes the result to a caller's
 * handler. Package and app name are read from the application on first use and cached after that.
 */
package com.belberio.lib.common.utils

import android.content.Context
import android.graphics.Bitmap

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.EncodeUtils
import com.belberio.lib.common.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.IWWAPIEventHandler
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWMediaLink
import com.tencent.wework.api.model.WWMediaMessage
import com.tencent.wework.api.model.WWMediaMiniProgram

import java.io.ByteArrayOutputStream

import app.util.ToastHelper as ToastUtil

object ShareUtil {
    /**
     * Resolved on first access and reused afterwards.
     */
    private val packageNameLazy = lazy { Utils.getApp().packageName }
    private val appNameLazy = lazy { Utils.getApp().getString(R.string.app_name) }

    val appName
        get() = appNameLazy.value

    /**
     * Builds a new WeCom API on the application context and registers the schema before returning
     * it. Every call makes a new instance, so the instance that checks installation is not the one
     * that sends.
     */
    private fun createApi(): IWWAPI? {
        val api = WWAPIFactory.createWWAPI(Utils.getApp())
        api.registerApp("YOUR_WEWORK_SCHEMA")
        return api
    }

    val packageName
        get() = packageNameLazy.value

    fun shareMiniProgramToWeChat(
        context: Context,
        content: String,
        bitmap: Bitmap?,
        miniId: String,
        path: String,
        miniprogramType: Int,
    ) {
        // Looks up WeChat by package name; if it is missing, the share stops after the toast.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtil.show(context.resources.getString(R.string.wechat_not_install))
            return
        }
        // A new WeChat API is built from the caller's context on every share.
        val weChatApi =
            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val miniProgramObject = WXMiniProgramObject()
        // miniprogramType is passed through unchanged from the caller.
        miniProgramObject.miniprogramType = miniprogramType
        miniProgramObject.webpageUrl = ("1")
        miniProgramObject.userName = (miniId)
        miniProgramObject.path = path
        val msg = WXMediaMessage(miniProgramObject)
        msg.title = content
        msg.description = "2"
        // bitmap may be null; it is handed to the SDK as the thumbnail unchanged.
        msg.setThumbImage(bitmap)
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.scene = SendMessageToWX.Req.WXSceneSession//目前支持会话
        // A fixed tag, so every request from this method carries the same transaction value.
        req.transaction = "miniProgram"
        req.message = msg
        weChatApi.sendReq(req)
    }

    /**
     * Fills the fields that both WeCom shares need; the mini program share later overwrites
     * agentId, so this call must come before that assignment.
     */
    private fun applyAppInfo(obj: WWMediaMessage.WWMediaObject) {
        obj.appPkg = packageName
        obj.appName = appName
        obj.appId = "YOUR_WEWORK_CORP_ID"
        obj.agentId = "YOUR_WEWORK_AGENT_ID"
    }

    fun shareMiniProgramToWork(
        username: String,
        title: String,
        description: String,
        path: String,
        bitmap: Bitmap?,
        handler: IWWAPIEventHandler? = null,
    ) {
        val wwApi = createApi()
        // If createApi returned null, the check is skipped and the share continues; only an API
        // that reports WeCom missing stops it.
        if (wwApi != null && !wwApi.isWWAppInstalled) {
            ToastUtil.show(StringUtils.getString(R.string.no_work_wechat))
            return
        }
        val mediaObject = WWMediaMiniProgram()
        applyAppInfo(mediaObject)
        // Replaces the agentId that applyAppInfo just set.
        mediaObject.agentId = "YOUR_WEWORK_MINI_PROGRAM_AGENT_ID"
        mediaObject.schema = "YOUR_WEWORK_MINI_PROGRAM_SCHEMA"
        mediaObject.username = username
        mediaObject.description = description
        // The path is URL-encoded here, while the WeChat share passes its path unchanged.
        mediaObject.path = EncodeUtils.urlEncode(path)
        val baos = ByteArrayOutputStream()
        // JPEG at quality 100; with a null bitmap nothing is written, so hdImageData becomes an
        // empty array.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        mediaObject.hdImageData = baos.toByteArray()
        mediaObject.title = title
        // Sends through another new API instance; the callback hands the SDK's reply to the
        // handler, if one was given.
        createApi()?.sendMessage(mediaObject) {
            dispatchResponse(handler, it)
        }
    }

    fun shareLink(
        thumbUrl: String,
        webpageUrl: String,
        title: String,
        description: String,
    ) {
        // Same install check as the mini program share: a null API does not stop the share.
        val wwApi = createApi()
        if (wwApi != null && !wwApi.isWWAppInstalled) {
            ToastUtil.show(StringUtils.getString(R.string.no_work_wechat))
            return
        }
        val mediaObject = WWMediaLink()
        mediaObject.thumbUrl = thumbUrl//缩略图的url，设置链接图文消息
        mediaObject.webpageUrl = webpageUrl//网页的url
        mediaObject.title = title//标题
        mediaObject.description = description
        applyAppInfo(mediaObject)
        // No callback is given, so the caller receives no result for a link share.
        createApi()?.sendMessage(mediaObject)
    }

    /**
     * Does nothing when handler is null.
     */
    private fun dispatchResponse(handler: IWWAPIEventHandler?, message: BaseMessage) {
        handler?.handleResp(message)
    }
}
