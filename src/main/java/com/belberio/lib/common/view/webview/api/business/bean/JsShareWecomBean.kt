package com.belberio.lib.common.view.webview.api.business.bean

import java.io.Serializable

/**
 * Mirrors the wechat bean with two extra string fields, both listed in WECOM_KEYS.
 */
data class JsShareWecomBean(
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
    // 如需要，填充 小程序所属社区ID
    var community_id: String? = null,
    // 如需要，填充 文档ID
    var file_id: String? = null
) : Serializable
