/*
 * Reports a house invite to the backend, then shares the link it returns. share wraps the request
 * in apiCall and, on success, passes the ResponseResult to handleInviteResult, which picks a share
 * channel by inviteType. Outcomes reach the caller through one callback taking a success flag, an
 * optional code and an optional message. The ApiService is created on first use and reused
 * afterwards.
 */
package com.belberio.norvatro.work.inviteRegister.view

import android.content.Context
import android.graphics.BitmapFactory

import com.belberio.norvatro.work.DrawableResIds
import com.belberio.norvatro.work.inviteRegister.api.bean.CustomersHouseInviteRequest
import com.belberio.norvatro.work.inviteRegister.api.bean.HouseInvite
import com.belberio.lib.common.share.ShareUtil
import com.belberio.lib.common.share.WechatShareTarget
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger

import inviteapi.ApiService

class SharePopupPresenter(private val context: Context) {
    /**
     * Built from NetworkCentral on the first share call and kept for this presenter's lifetime.
     */
    private val apiService by lazy { NetworkCentral.get().createService(ApiService::class.java) }
    companion object {}
    suspend fun share(
        custHouseId: String,
        inviteType: Int,
        callback: (Boolean, Int?, String?) -> Unit,
    ) {
        Logger.info(
            "SharePopupPresenter",
            "share custHouseId:$custHouseId, inviteType:$inviteType"
        )

        // 上报给后端
        val inviteResponse = apiCall {
            apiService.customersHouseInvite(
                CustomersHouseInviteRequest(
                    custHouseId,
                    inviteType
                )
            )
        }

        // A failed request sends the server code and message to the caller and never reaches a
        // share channel.
        if (inviteResponse.isSuccess) {
            Logger.debug("SharePopupPresenter", "HouseInvite:${inviteResponse.data}")
            handleInviteResult(inviteType, inviteResponse, callback)
        } else {
            callback(false, inviteResponse.code, inviteResponse.message)
            Logger.error("SharePopupPresenter", "customersHouseInvite failed code:${inviteResponse.code}, msg:${inviteResponse.message}")
        }
    }

    /**
     * Decodes the bundled thumbnail and returns ShareUtil's result, so false here becomes a failed
     * callback with code -1.
     */
    private fun shareToWechatFriend(context: Context, inviteData: HouseInvite):Boolean {
        val thumb = BitmapFactory.decodeResource(context.resources, DrawableResIds.shareThumb)
        return ShareUtil.shareWeChatWebpage(
            context,
            inviteData.url,
            inviteData.title,
            inviteData.describe,
            WechatShareTarget.FRIEND,
            thumb,
        )
    }

    /**
     * Maps inviteType to a channel: 0 shares to a WeChat friend, 1 only passes the server code and
     * message back as success, and 2 shares a WeWork link. For any other value no callback is
     * made.
     */
    private fun handleInviteResult(
        inviteType: Int,
        inviteResponse: ResponseResult<HouseInvite>,
        callback: (Boolean, Int?, String?) -> Unit,
    ) {
        val inviteData = inviteResponse.data
        if (inviteData != null) {
            when (inviteType) {
                0 -> {
                    // 分享微信好友
                    val result = shareToWechatFriend(context, inviteData)
                    if (result) {
                        callback(true, null, null)
                    } else {
                        callback(false, -1, "微信分享失败，请检查是否安装微信")
                    }
                }
                1 -> {
                    callback(true, inviteResponse.code, inviteResponse.message)
                }
                2 -> {
                    ShareUtil.shareWeWorkLink(
                        thumbUrl = "https://static.cdn-assets.example/house/image/invitation-register.png",
                        webpageUrl = inviteData.url,
                        title = inviteData.title,
                        description = inviteData.describe,
                    )
                    // Success is reported straight after the call, because no share result is
                    // checked on this path.
                    callback(true, null, null)
                }
            }
        } else {
            // A successful response without data counts as a failure and reuses the server's code
            // and message.
            Logger.error("SharePopupPresenter", "customersHouseInvite returned no data code:${inviteResponse.code}, msg:${inviteResponse.message}")
            callback(false, inviteResponse.code, inviteResponse.message)
        }
    }


}
