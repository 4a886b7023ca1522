/*
 * Turns a possibly null web share config into the ordered list of actions a share menu offers: the
 * WeCom pair, QR code save, the WeChat pair, poster save and copy link. When the config asks for
 * actionable menu items, each chat pair also needs a usable bean or a passing validity check. The
 * remaining entries depend only on the helper lookups returning non-null.
 */
package com.belberio.lib.common.view.webview

import com.belberio.lib.common.view.webview.bean.WebShareConfig

object ShareActionResolver {
    fun buildShareActions(config: WebShareConfig?): List<WebViewShareAction> {
        val shareInfo = config?.shareInfo
        val sources = shareInfo?.sources
        // Comparing with true makes a null config or a null flag count as false, so the chat pairs
        // then need only their source to be present.
        val requireActionable = config?.requiresActionableMenuItems == true
        val actions = mutableListOf<WebViewShareAction>()

        if (sources?.wecom != null &&
            (!requireActionable || WebShareHelper.getWecomBean(config) != null)
        ) {
            actions += WebViewShareAction.SHARE_WECOM_FRIEND
            actions += WebViewShareAction.SHARE_WECOM_MOMENTS
        }

        if (WebShareHelper.getQrCodeBean(config) != null) {
            actions += WebViewShareAction.SAVE_QR_CODE
        }

        if (sources?.wechat != null &&
            (!requireActionable || ShareBeanUtils.isWechatShareValid(sources.wechat, config))
        ) {
            actions += WebViewShareAction.SHARE_WECHAT_FRIEND
            actions += WebViewShareAction.SHARE_WECHAT_MOMENTS
        }

        if (WebShareHelper.getShareDesc(config) != null) {
            actions += WebViewShareAction.SAVE_POSTER
        }

        if (WebShareHelper.getShareTitle(config) != null) {
            actions += WebViewShareAction.COPY_LINK
        }

        // A fresh read-only copy is returned, so callers never hold the builder list. When nothing
        // qualifies, the result is simply empty.
        return actions.toList()
    }
}
