package com.belberio.lib.common.share

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * Where a WeChat share goes: a friend's chat or the moments timeline.
 */
enum class WechatShareTarget(val scene: Int) {
    FRIEND(SendMessageToWX.Req.WXSceneSession),
    MOMENTS(SendMessageToWX.Req.WXSceneTimeline),
}
