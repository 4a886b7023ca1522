/*
 * Turns a JS share request into a WebShareConfig in two ways. Both copy the share info, QR code,
 * poster and share URL fields. They differ in three points: whether webUrl is kept as a legacy
 * fallback, whether visible is copied or left to the constructor default, and whether actionable
 * menu items are required.
 */
package common.webshare

import com.belberio.lib.common.view.webview.api.business.bean.JsOpenWebShare
import com.belberio.lib.common.view.webview.bean.WebShareConfig

/**
 * 将 JS [JsOpenWebShare] 映射为分享配置 [WebShareConfig]，
 * 不带 webUrl，且 [WebShareConfig.requiresActionableMenuItems] 为 true。
 */
fun JsOpenWebShare.toWebShareConfig(): WebShareConfig {
    return WebShareConfig(
        shareInfo = shareInfo,
        visible = visible,
        activityQrCode = activityQrCode,
        savePosterUrl = savePosterUrl,
        shareWebUrl = shareWebUrl,
        legacyWebUrlFallback = null,
        requiresActionableMenuItems = true,
    )
}

/**
 * 保留 [JsOpenWebShare.webUrl] 作为 [WebShareConfig.legacyWebUrlFallback]，
 * visible 使用默认值，且 [WebShareConfig.requiresActionableMenuItems] 为 false。
 */
fun JsOpenWebShare.toWebShareConfigWithExtras(): WebShareConfig {
    return WebShareConfig(
        shareInfo = shareInfo,
        activityQrCode = activityQrCode,
        savePosterUrl = savePosterUrl,
        shareWebUrl = shareWebUrl,
        legacyWebUrlFallback = webUrl,
        requiresActionableMenuItems = false,
    )
}
