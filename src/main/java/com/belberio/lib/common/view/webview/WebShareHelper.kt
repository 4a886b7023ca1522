/*
 * Extracts individual share fields from a WebShareConfig; each getter returns null when the config
 * or the value is missing or unusable. The requiresActionableMenuItems flag sets how strict the
 * checks are. When it is true, values are trimmed or normalised through ShareBeanUtils. When it is
 * false or the config is null, values only need to be non-blank and are returned untrimmed.
 */
package com.belberio.lib.common.view.webview

import com.belberio.lib.common.view.webview.api.business.bean.JsShareActivityQrCodeBean
import com.belberio.lib.common.view.webview.api.business.bean.JsShareWechatBean
import com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean
import com.belberio.lib.common.view.webview.bean.WebShareConfig

object WebShareHelper {
    fun getShareTitle(config: WebShareConfig?): String? {
        return config?.shareWebUrl.trimmedOrNull(config?.requiresActionableMenuItems == true)
    }

    fun getShareDesc(config: WebShareConfig?): String? {
        return config?.savePosterUrl.trimmedOrNull(config?.requiresActionableMenuItems == true)
    }

    /**
     * In strict mode the bean goes through normalizeQrCode. Otherwise it is returned unchanged as
     * long as both ids are non-blank.
     */
    fun getQrCodeBean(config: WebShareConfig?): JsShareActivityQrCodeBean? {
        val qrCodeBean = config?.activityQrCode ?: return null
        return if (config.requiresActionableMenuItems) {
            ShareBeanUtils.normalizeQrCode(qrCodeBean)
        } else if (qrCodeBean.communityId.isNullOrBlank() || qrCodeBean.activityId.isNullOrBlank()) {
            null
        } else {
            qrCodeBean
        }
    }

    /**
     * Returns the first non-blank of the bean's url, the config's shareWebUrl and
     * legacyWebUrlFallback, trimmed. For example, url " " with shareWebUrl " a " gives "a".
     */
    fun getWechatLink(wechat: JsShareWechatBean, shareConfig: WebShareConfig): String? {
        return ShareBeanUtils.getNonBlank(wechat.url)
            ?: ShareBeanUtils.getNonBlank(shareConfig.shareWebUrl)
            ?: ShareBeanUtils.getNonBlank(shareConfig.legacyWebUrlFallback)
    }

    /**
     * Strict mode applies normalizeWecomBean, which returns null when any of the five required
     * fields is blank. Otherwise the raw bean is returned, even if its fields are blank.
     */
    fun getWecomBean(config: WebShareConfig?): JsShareWecomBean? {
        val wecom = config?.shareInfo?.sources?.wecom
        return if (config?.requiresActionableMenuItems == true) {
            wecom?.let(ShareBeanUtils::normalizeWecomBean)
        } else {
            wecom
        }
    }
}

/**
 * With requireValue true, " a " becomes "a"; with false, " a " is returned as is. In both cases a
 * null or blank value gives null.
 */
private fun String?.trimmedOrNull(requireValue: Boolean): String? {
    val value = if (requireValue) {
        this?.trim()
    } else {
        this
    }
    return value.takeUnless { it.isNullOrBlank() }
}
