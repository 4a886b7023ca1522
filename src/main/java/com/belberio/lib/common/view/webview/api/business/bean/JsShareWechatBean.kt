package com.belberio.lib.common.view.webview.api.business.bean

import java.io.Serializable

/**
 * Every string field is type-checked by WECHAT_KEYS; program_type must be a whole number.
 */
data class JsShareWechatBean(
    var title: String? = null,
    var description: String? = null,
    // 分享图标
    var image: String? = null,
    // 网页地址
    var url: String? = null,
    // 微信小程序原始Id
    var program_id: String? = null,
    // 微信小程序地址
    var program_path: String? = null,
    // 微信小程序进入版本，取值 0-2
    var program_type: Int? = null,
)  : Serializable
