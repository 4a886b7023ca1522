/*
 * Gson-mapped, Serializable payload with an integer id, two file ids, a house name and two nested
 * share objects.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key miniShare fills wechat and wecomShare fills wecom, so renaming these properties
 * leaves the wire format unchanged.
 */
@Keep
data class ReceiptShareModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("applesCodeFileId")
    val applesCodeFileId: String?,
    @SerializedName("alipayQrCodeFileId")
    val alipayQrCodeFileId: String?,
    @SerializedName("houseName")
    val houseName: String?,
    @SerializedName("miniShare")
    val wechat: WechatShare?,
    @SerializedName("wecomShare")
    val wecom: WecomShare?,
):Serializable
