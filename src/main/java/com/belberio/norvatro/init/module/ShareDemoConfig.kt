package com.belberio.norvatro.init.module

import com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean

/** The share targets the debug menu's share demo offers. */
enum class DebugWechatShareAction {
    WECHAT_FRIEND,
    WECHAT_MOMENTS,
    WECOM_FRIEND,
    WECOM_MOMENTS,
}

data class ShareChannel(val label: String, val action: DebugWechatShareAction)

/**
 * The share demo of the debug menu: its channels, in the order they are listed, and the link the
 * WeCom moments page shares.
 */
object ShareDemoConfig {

    fun getChannels(): List<ShareChannel> = listOf(
        ShareChannel("微信好友", DebugWechatShareAction.WECHAT_FRIEND),
        ShareChannel("微信朋友圈", DebugWechatShareAction.WECHAT_MOMENTS),
        ShareChannel("企业微信", DebugWechatShareAction.WECOM_FRIEND),
        ShareChannel("企微朋友圈", DebugWechatShareAction.WECOM_MOMENTS),
    )

    fun getShareBean(): JsShareWecomBean = JsShareWecomBean(
        title = "NorvaTro 微信分享 Demo",
        description = "用于验证微信、朋友圈、企业微信和企微朋友圈分享功能",
        image = "https://static.example/images/invitation-register.png",
        url = "https://support.qq.com/product/444742",
    )
}
