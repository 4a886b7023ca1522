/*
 * Carries mini program QR code data plus optional WeChat and Alipay code file ids and a share
 * model. Its equals, hashCode and toString are written by hand and each covers all seven
 * properties.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

/**
 * 二维码相关数据，小程序、微信、支付宝
 */
class QRCodeModel : Serializable {

    /**
     * All four lateinit strings must be assigned before equals, hashCode or toString runs. Each of
     * those methods reads them, and reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String

    /**
     * 小程序生成二维码 appId
     */
    lateinit var appId: String

    /**
     * 小程序二维码URL
     */
    lateinit var url: String

    /**
     * 小程序版本
     */
    lateinit var miniVersion: String

    // 微信二维码
    var applesCodeFileId: String? = null

    // 支付宝二维码
    var alipayQrCodeFileId: String? = null

    // 微信分享
    var wecomShare: WecomShareModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QRCodeModel) return false

        if (id != other.id) return false
        if (appId != other.appId) return false
        if (url != other.url) return false
        if (miniVersion != other.miniVersion) return false
        if (applesCodeFileId != other.applesCodeFileId) return false
        if (alipayQrCodeFileId != other.alipayQrCodeFileId) return false
        if (wecomShare != other.wecomShare) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null nullable field adds 0.
     * This keeps objects that are equal under equals hashing to the same value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + miniVersion.hashCode()
        result = 31 * result + (applesCodeFileId?.hashCode() ?: 0)
        result = 31 * result + (alipayQrCodeFileId?.hashCode() ?: 0)
        result = 31 * result + (wecomShare?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QRCodeModel(id=$id, appId=$appId, url=$url, miniVersion=$miniVersion, " +
                "applesCodeFileId=$applesCodeFileId, alipayQrCodeFileId=$alipayQrCodeFileId, wecomShare=$wecomShare)"
    }
}
