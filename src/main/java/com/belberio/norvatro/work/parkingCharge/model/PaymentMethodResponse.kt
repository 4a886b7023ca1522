/*
 * A serializable pair of payment code file ids whose derived properties report which codes are
 * missing, which id to use first and which action text to show. emptyPaymentFlags keeps one true
 * per null or empty id, so its size runs from 0 to 2. hasMissingCode is true when one or no id is
 * missing, and isComplete is true only when both are set. For example, setting only the Alipay id
 * gives size 1, so hasMissingCode is true and isComplete is false.
 */
package com.belberio.norvatro.work.parkingCharge.model

import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds

import java.io.Serializable

class PaymentMethodResponse : Serializable {

    var applesCodeFileId: String? = null
        private set

    /**
     * 支付宝收款码
     */
    var alipayQrCodeFileId: String? = null
        private set

    // 获取空的支付码标志
    val emptyPaymentFlags: List<Boolean>
        get() = listOf(applesCodeFileId.isNullOrEmpty(), alipayQrCodeFileId.isNullOrEmpty()).filter { it }

    // 按 applesCodeFileId 是否已设置取操作文本
    val applesCodeActionText: String
        get() = if (!applesCodeFileId.isNullOrEmpty()) {
            // Looks up the localized string for the resource id.
            StringUtils.getString(StringIds.codeExistsAction)
        } else {
            StringUtils.getString(StringIds.codeMissingAction)
        }

    // 首选文件ID (优先级: applesCodeFileId > alipayQrCodeFileId)
    val preferredFileId: String?
        get() = applesCodeFileId ?: alipayQrCodeFileId

    // 是否至少设置了一个收款码
    val hasMissingCode: Boolean
        get() = emptyPaymentFlags.size != 2

    // 是否完整设置
    val isComplete: Boolean
        get() = emptyPaymentFlags.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodResponse) return false

        if (applesCodeFileId != other.applesCodeFileId) return false
        if (alipayQrCodeFileId != other.alipayQrCodeFileId) return false

        return true
    }

    /**
     * Combines the two ids with multiplier 31, null counting as 0, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = applesCodeFileId?.hashCode() ?: 0
        result = 31 * result + (alipayQrCodeFileId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethodResponse(applesCodeFileId=$applesCodeFileId, alipayQrCodeFileId=$alipayQrCodeFileId)"
    }

}
