/*
 * Bundles what sharing needs, including separate WeChat and WeCom mini-program links; only
 * miniVersion cannot be null.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class ShareInfo(
    val appId: String?,
    val url: String?,
    val miniVersion: Int,
    val title: String?,
    val description: String?,
    /**
     * 微信小程序用于分享的链接
     */
    val wechatUrl: String?,
    /**
     * 企业微信小程序用于分享的链接
     */
    val weComUrl: String?,
)
