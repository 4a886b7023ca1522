/*
 * Holds one monthly card application row and derives its display text, colour and collect-button
 * visibility from the status code through the MonthCardType and MonthCardButton lookups.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.model

import com.belberio.lib.common.constant.MonthCardButton
import com.belberio.lib.common.constant.MonthCardType
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.common.utils.StringUtils

import java.io.Serializable

data class MonthlyCardListItem(
    val communityId: String? = null,
    val communityName: String? = null,
    val recordId: String? = null,//记录id
    val applyUserName: String? = null,//业主名称
    val houseAddr: String? = null,//申请车位
    val contactInformation: String? = null,//联系方式
    val custCarNumber: String? = null,//车牌号
    val applySource: Int? = null,//申请渠道
    val applyTime: String? = null,//申请时间
    val verifyTime: String? = null,
    val status: Int? = null,//状态
    val expirationTime: String? = null,//月卡到期时间
    val monthCardId: String? = null,
    val shareId: String? = null,
    val showCollectButton: Boolean = false
) : Serializable {
    fun getHouseAddrText(): String {
        return StringUtils.nullToEmpty(houseAddr)
    }

    fun getApplyTimeText(): String {
        return StringUtils.nullToEmpty(applyTime)
    }

    fun getButtonText(): String? {
        return MonthCardButton.fromValue(status)?.text
    }

    fun getExpirationTimeText(): String {
        return StringUtils.nullToEmpty(expirationTime)
    }

    /**
     * A pending-payment status defers to the showCollectButton flag; any other status shows the
     * button only if it is not cancelled-by-invalid and has button text.
     */
    fun shouldShowCollectButton(): Boolean {
        return if(status == MonthCardType.PENDING_PAYMENT.code){
            showCollectButton
        } else status != MonthCardType.CANCELLED_BY_INVALID.code && !getButtonText().isNullOrEmpty()
    }

    fun getTypeText(): String? {
        return MonthCardType.fromValue(status)?.typeName
    }

    /**
     * An unknown or null status falls back to the expired-by-timeout colour, so a colour is always
     * resolved.
     */
    fun getTypeResId() = ResUtil.getColor((MonthCardType.fromValue(status)
        ?: MonthCardType.EXPIRED_BY_TIMEOUT).colorRes)

    /**
     * Without contact details this gives just the name, or empty when it is null; otherwise the
     * contact is appended in brackets, so Wang and 123 give Wang(123).
     */
    fun getApplyUserDisplayName(): String {
        val text = if (contactInformation.isNullOrEmpty()) {
            applyUserName ?: ""
        } else {
            "$applyUserName($contactInformation)"
        }
        return text
    }

}
