/*
 * Builds share messages for links and mini programs and sends them to WeChat and WeWork. Each
 * public method starts with an install check that shows an error toast and returns when the app is
 * missing. It then fills an SDK media object and hands it to a newly created and newly registered
 * API instance. WeWork objects get the app identity from applyWeWorkAppInfo, with per-message
 * fields set around that call. WeChat thumbnails go through compressWithinLimit, capped at
 * wechatMaxThumbBytes for mini programs. The WeChat webpage and link methods return the Boolean
 * result of sendReq, and the other methods return nothing.
 */
package com.belberio.lib.common.share

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.IWWAPIEventHandler
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWMediaLink
import com.tencent.wework.api.model.WWMediaMessage
import com.tencent.wework.api.model.WWMediaMiniProgram
import java.io.ByteArrayOutputStream
import app.res.StringIds
import app.util.ToastHelper

object ShareUtil {

    /**
     * Both values are resolved from the application on first read, so Utils must be initialized
     * before any share call uses them; applyWeWorkAppInfo copies them into WeWork messages.
     */
    val packageName: String by lazy { Utils.getApp().packageName }
    val appName: String by lazy { Utils.getApp().getString(StringIds.appName) }

    /** 企微回调 BaseMessage 分发。 */
    private fun dispatchResponse(
        handler: IWWAPIEventHandler?,
        message: BaseMessage,
    ) {
        // A null handler drops the response without notice.
        handler?.handleResp(message)
    }

    /** 创建企业微信 API 并注册应用 schema。 */
    private fun createWeWorkApi(): IWWAPI? {
        // Each call creates and registers a new instance; none is cached between calls.
        val api = WWAPIFactory.createWWAPI(Utils.getApp())
        api.registerApp("YOUR_WEWORK_APP_SCHEMA")
        return api
    }

    /** 企微小程序消息使用的 schema。 */
    private const val WEWORK_SMALL_PROGRAM_SCHEMA =
        "YOUR_WEWORK_MINI_PROGRAM_SCHEMA"

    /** 企微小程序消息使用的 AgentId。 */
    private const val WEWORK_SMALL_PROGRAM_TARGET_AGENT_ID = "1000013"

    /**
     * Sets the identity fields shared by WeWork messages, so a caller that needs a different
     * agentId must assign it after this call, as shareWeWorkMiniProgram does.
     */
    private fun WWMediaMessage.WWMediaObject.applyWeWorkAppInfo() {
        appPkg = packageName
        appName = this@ShareUtil.appName
        appId = "YOUR_WEWORK_CORP_ID"
        agentId = "1000005"
    }

    fun shareWeWorkMiniProgram(
        username: String,
        title: String,
        description: String,
        path: String,
        bitmap: Bitmap?,
        handler: IWWAPIEventHandler? = null,
    ) {
        val wwApi = createWeWorkApi()
        // The install check runs only when the API was created; with a null API the check is
        // skipped, and the later send is skipped by the safe call.
        if (wwApi != null && !wwApi.isWWAppInstalled) {
            ToastHelper.showToastWithError(StringUtils.getString(StringIds.weWorkNotInstalled))
            return
        }
        val mediaObj = WWMediaMiniProgram().apply {
            applyWeWorkAppInfo()
            // Must come after applyWeWorkAppInfo, which would otherwise overwrite this agentId
            // with its own value.
            agentId = WEWORK_SMALL_PROGRAM_TARGET_AGENT_ID
            schema = WEWORK_SMALL_PROGRAM_SCHEMA
            this.username = username
            this.description = description
            // The path is URL-encoded here, whereas the WeChat methods pass the path as given or
            // only trimmed.
            this.path = EncodeUtils.urlEncode(path)
            // A null bitmap leaves the stream empty, so hdImageData is a zero-length array; a
            // non-null bitmap is encoded as JPEG at quality 100 with no size cap.
            hdImageData = ByteArrayOutputStream().apply {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, this)
            }.toByteArray()
            this.title = title
        }
        // Sends through another new API instance rather than wwApi; replies reach handler through
        // dispatchResponse.
        createWeWorkApi()?.sendMessage(mediaObj) { resp ->
            dispatchResponse(handler, resp)
        }
    }

    /** 企微网页链接分享。 */
    fun shareWeWorkLink(
        thumbUrl: String,
        webpageUrl: String,
        title: String,
        description: String,
    ) {
        val wwApi = createWeWorkApi()
        if (wwApi != null && !wwApi.isWWAppInstalled) {
            ToastHelper.showToastWithError(StringUtils.getString(StringIds.weWorkNotInstalled))
            return
        }
        val mediaObj = WWMediaLink().apply {
            this.thumbUrl = thumbUrl
            this.webpageUrl = webpageUrl
            this.title = title
            this.description = description
            // Called last here, but it sets different fields from the four above, so the order
            // does not matter for this object; no reply callback is passed to the send below.
            applyWeWorkAppInfo()
        }
        createWeWorkApi()?.sendMessage(mediaObj)
    }

    fun shareWeChatMiniProgram(
        context: Context,
        content: String,
        bitmap: Bitmap?,
        miniId: String,
        path: String,
        miniprogramType: Int,
    ) {
        // Unlike the other WeChat methods, this one checks installation by package name before any
        // API is created.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastHelper.showToastWithError(context.resources.getString(StringIds.wechatNotInstalled))
            return
        }

        val api = createWeChatApi(context)
        val miniProgramObj = WXMiniProgramObject().apply {
            this.miniprogramType = miniprogramType
            this.webpageUrl = "1"
            this.userName = miniId
            this.path = path
        }
        val msg = WXMediaMessage(miniProgramObj).apply {
            this.title = content
            this.description = "2"
            // With a null bitmap, thumbData stays null and the message is still sent, whereas
            // shareWeChatLink refuses to send in that case.
            this.thumbData = bitmap?.let {
                compressWithinLimit(
                    it,
                    wechatMaxThumbBytes,
                )
            }
        }
        val req = SendMessageToWX.Req().apply {
            // Always sends to the session scene; this method takes no WechatShareTarget.
            scene = SendMessageToWX.Req.WXSceneSession
            transaction = "miniProgram"
            message = msg
        }
        // The Boolean result of sendReq is discarded.
        api.sendReq(req)
    }

    private fun createWeChatApi(context: Context): IWXAPI {
        // The true flag asks the SDK to check the app signature, and the same id is registered
        // again on every call.
        val api = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        return api
    }

    /**
     * 微信网页链接分享。
     */
    fun shareWeChatWebpage(
        context: Context,
        webpageUrl: String,
        title: String,
        description: String,
        target: WechatShareTarget = WechatShareTarget.FRIEND,
        bitmap: Bitmap? = null,
    ): Boolean {
        val api = createWeChatApi(context)
        if (!api.isWXAppInstalled) {
            ToastHelper.showToastWithError(context.resources.getString(StringIds.wechatNotInstalled))
            return false
        }
        return api.sendReq(
            WechatShareMessageBuilder.createWebpageRequest(
                target = target,
                webpageUrl = webpageUrl,
                title = title,
                description = description,
                thumbData = bitmap?.let {
                    // The limit argument is omitted, so compressWithinLimit's default applies
                    // instead of wechatMaxThumbBytes.
                    compressWithinLimit(it)
                },
            ),
        )
    }

    /**
     * 微信小程序分享。
     */
    fun shareWeChatLink(
        context: Context,
        webpageUrl: String,
        title: String,
        description: String,
        userName: String,
        path: String,
        miniprogramType: Int,
        target: WechatShareTarget,
        bitmap: Bitmap?,
    ): Boolean {
        val api = createWeChatApi(context)
        if (!api.isWXAppInstalled) {
            ToastHelper.showToastWithError(context.resources.getString(StringIds.wechatNotInstalled))
            return false
        }

        val username = userName.trim()
        // A blank userName such as "  " trims to empty and returns false without a toast, even
        // though the install check has already passed.
        if (username.isEmpty()) return false

        // thumbData is null both when bitmap is null and when compressWithinLimit returns null,
        // and either case shows the compress-failed toast.
        val thumbData = bitmap?.let {
            compressWithinLimit(it, wechatMaxThumbBytes)
        }
        if (thumbData == null) {
            ToastHelper.showToastWithError(
                context.resources.getString(StringIds.imageCompressFailed),
            )
            return false
        }

        return api.sendReq(
            WechatShareMessageBuilder.createMiniProgramRequest(
                target = target,
                webpageUrl = webpageUrl,
                title = title,
                description = description,
                userName = username,
                path = path.trim(),
                thumbData = thumbData,
                miniprogramType = miniprogramType,
            ),
        )
    }

    /**
     * 128 × 1024 = 131072 bytes, the cap passed to compressWithinLimit by both WeChat mini-program
     * methods.
     */
    private const val wechatMaxThumbBytes = 128 * 1024
}
