/*
 * Builds WeChat SDK send requests for webpage and mini-program shares. Each public method fills a
 * content object and wraps it in a WXMediaMessage with a title, a description and a size-checked
 * thumbnail. It then hands the message to buildRequest, which adds a transaction id and the scene
 * taken from the target.
 */
package com.belberio.lib.common.share

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

object WechatShareMessageBuilder {
    fun createWebpageRequest(
        target: WechatShareTarget,
        webpageUrl: String,
        title: String,
        description: String,
        thumbData: ByteArray?
    ): SendMessageToWX.Req {
        val webpageObject = WXWebpageObject().apply {
            this.webpageUrl = webpageUrl
        }
        val message = WXMediaMessage(webpageObject).apply {
            this.title = title
            this.description = description
            // An empty thumbnail, or one over 64 KB, becomes null and is left out of the message,
            // while the request is still built.
            this.thumbData = validateWebpageThumb(thumbData)
        }
        return buildRequest(prefix = "webpage", target = target, message = message)
    }

    fun createMiniProgramRequest(
        target: WechatShareTarget,
        webpageUrl: String,
        title: String,
        description: String,
        userName: String,
        path: String,
        thumbData: ByteArray?,
        miniprogramType: Int
    ): SendMessageToWX.Req {
        val miniProgramObject = WXMiniProgramObject().apply {
            this.webpageUrl = webpageUrl
            this.userName = userName
            this.path = path
            this.miniprogramType = miniprogramType
        }
        val message = WXMediaMessage(miniProgramObject).apply {
            this.title = title
            this.description = description
            // Mini-program thumbnails get the larger 128 KB limit.
            this.thumbData = validateMiniProgramThumb(thumbData)
        }
        return buildRequest(prefix = "miniProgram", target = target, message = message)
    }

    private fun buildRequest(
        prefix: String,
        target: WechatShareTarget,
        message: WXMediaMessage
    ): SendMessageToWX.Req {
        return SendMessageToWX.Req().apply {
            // The transaction id is the prefix followed by the current millisecond count, so two
            // requests with the same prefix in the same millisecond share an id.
            transaction = "$prefix${System.currentTimeMillis()}"
            scene = target.scene
            this.message = message
        }
    }
}
