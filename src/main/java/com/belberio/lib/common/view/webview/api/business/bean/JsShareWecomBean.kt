package com.belberio.lib.common.view.webview.api.business.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Has the wechat bean's fields plus community_id and file_id, all nullable and mutable.
 * SerializedName maps the snake_case JSON keys, and WebShareValidator checks these keys through
 * WECOM_KEYS, requiring strings for all of them except program_type, which must be an integer from
 * 0 to 2.
 */
data class JsShareWecomBean(
    var title: String? = null,
    var description: String? = null,
    // 分享图标
    var image: String? = null,
    // 网页地址
    var url: String? = null,
    // 微信小程序原始Id
    @SerializedName("program_id") var programId: String? = null,
    // 微信小程序地址
    @SerializedName("program_path") var programPath: String? = null,
    // 微信小程序进入版本，取值 0-2
    @SerializedName("program_type") var programType: Int? = null,
    // 如需要，填充 小程序所属社区ID
    @SerializedName("community_id") var communityId: String? = null,
    // 如需要，填充 文档ID
    @SerializedName("file_id") var fileId: String? = null
) : Serializable
