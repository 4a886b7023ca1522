package com.belberio.lib.common.view.webview

/** The entries of a web page's share menu, in the order ShareActionResolver offers them. */
enum class WebViewShareAction {
    SHARE_WECOM_FRIEND,
    SHARE_WECOM_MOMENTS,
    SAVE_QR_CODE,
    SHARE_WECHAT_FRIEND,
    SHARE_WECHAT_MOMENTS,
    SAVE_POSTER,
    COPY_LINK,
}
