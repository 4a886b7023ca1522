package com.belberio.lib.common.view.webview.api.business.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds wechat share content in nullable, mutable fields. SerializedName maps the three program
 * fields to snake_case JSON keys, the same keys WebShareValidator checks, where program_type must
 * be an integer from 0 to 2.
 */
data class JsShareWechatBean(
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
)  : Serializable
