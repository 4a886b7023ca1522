/*
 * Validates and normalises the share beans a page sends over the bridge. The public entry points
 * delegate to private helpers that rest on trimToNull, which turns null, empty or whitespace-only
 * strings into null. Because of this, every check treats "  " the same as a missing value.
 * checkWechatBean calls WebShareHelper.getWechatLink, and WebShareHelper calls back into this
 * object. The two must therefore agree on which fields count as a usable URL.
 */
package com.belberio.lib.common.view.webview

import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.share.WechatShareTarget
import com.belberio.lib.common.view.webview.api.business.bean.JsShareActivityQrCodeBean
import com.belberio.lib.common.view.webview.api.business.bean.JsShareWechatBean
import com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean
import com.belberio.lib.common.view.webview.bean.WebShareConfig

object ShareBeanUtils {
    fun isWechatShareValid(bean: JsShareWechatBean?, config: WebShareConfig?): Boolean {
        return checkWechatBean(bean, config)
    }

    fun normalizeWecomBean(bean: JsShareWecomBean): JsShareWecomBean? {
        return trimWecomFields(bean)
    }

    fun getShareUrl(s: String?): String {
        return resolveShareUrl(s)
    }

    fun getTrimmedText(s: String?): String {
        return trimOrEmpty(s)
    }

    fun getNonBlank(s: String?): String? {
        return trimToNull(s)
    }

    /**
     * Returns false for a null bean or config, or when no link resolves from the bean's url or the
     * config's two URL fields.
     */
    private fun checkWechatBean(bean: JsShareWechatBean?, config: WebShareConfig?): Boolean {
        if (bean == null) {
            return false
        }
        if (config == null) {
            return false
        }
        if (WebShareHelper.getWechatLink(bean, config) == null) {
            return false
        }

        // 有小程序 id 时还必须有图片
        if (trimToNull(bean.programId) != null) {
            return trimToNull(bean.image) != null
        }

        // programId is blank at this point. If bean.url supplied the link, this check always
        // passes. It can fail only when the link came from the config and all six bean fields are
        // blank.
        val requiredStringFields = listOf(
            bean.title,
            bean.url,
            bean.description,
            bean.image,
            bean.programId,
            bean.programPath
        )
        return requiredStringFields.any { trimToNull(it) != null }
    }

    /**
     * image, programId, communityId, url and fileId are all required, and the first blank one
     * makes the result null. title, description and programPath are optional and are trimmed to
     * null rather than rejected.
     */
    private fun trimWecomFields(bean: JsShareWecomBean): JsShareWecomBean? {
        val image = trimToNull(bean.image) ?: return null
        val programId = trimToNull(bean.programId) ?: return null
        val communityId = trimToNull(bean.communityId) ?: return null
        val url = trimToNull(bean.url) ?: return null
        val fileId = trimToNull(bean.fileId) ?: return null

        return bean.copy(
            title = trimToNull(bean.title),
            description = trimToNull(bean.description),
            image = image,
            url = url,
            programId = programId,
            programPath = trimToNull(bean.programPath),
            communityId = communityId,
            fileId = fileId,
        )
    }

    /**
     * A null programType or one outside 0..2 falls back to 0. For example, 5 gives 0 and 2 stays
     * 2.
     */
    fun JsShareWechatBean.getWechatScene(): Int {
        return this.programType?.takeIf { it in 0..2 } ?: 0
    }

    /**
     * Returns null when either id is blank. Otherwise it returns a copy with both ids trimmed and
     * the other fields unchanged.
     */
    fun normalizeQrCode(bean: JsShareActivityQrCodeBean?): JsShareActivityQrCodeBean? {
        if (bean == null) return null
        val communityId = trimToNull(bean.communityId) ?: return null
        val activityId = trimToNull(bean.activityId) ?: return null
        return bean.copy(communityId = communityId, activityId = activityId)
    }

    /**
     * True only for the FRIEND target with a programId containing at least one non-whitespace
     * character.
     */
    fun JsShareWechatBean.isFriendShareable(target: WechatShareTarget): Boolean {
        return target == WechatShareTarget.FRIEND && !programId.isNullOrBlank()
    }

    private fun resolveShareUrl(url: String?): String {
        val normalizedUrl = trimToNull(url) ?: return ""
        return when {
            normalizedUrl.startsWith("http://") || normalizedUrl.startsWith("https://") -> {
                normalizedUrl
            }

            else -> MediaUtils.toFullUrl(normalizedUrl)
        }
    }

    /**
     * Unlike trimToNull, this keeps the empty string: null and "  " both give "".
     */
    private fun trimOrEmpty(value: String?): String {
        return value?.trim().orEmpty()
    }

    private fun trimToNull(value: String?): String? {
        return value?.trim()?.takeIf { it.isNotEmpty() }
    }
}
