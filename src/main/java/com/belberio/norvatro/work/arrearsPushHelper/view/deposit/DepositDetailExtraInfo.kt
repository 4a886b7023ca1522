/*
 * Carries deposit detail fields for an asset and its predeposit account, and turns the raw balance
 * string into display text, a number and a refundable flag.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import com.belberio.lib.common.constant.AssetsType
import java.io.Serializable

data class DepositDetailExtraInfo(
    var communityId: String? = null,
    var communityName: String? = null,
    var assetId: String? = null,
    var assetType: Int = AssetsType.HOUSE.value,
    var assetName: String? = null,

    var predepositAccountId: String? = null,
    var assetTransactionId: String? = null,

    var predepositItemId: String? = null,
    var predepositItemName: String? = null,
    private var payBankAccount: String? = null,

    var depositMoney: String? = null,
    private var availableBalance: String? = null
) : Serializable {

    fun getDisplayAssetName(): String? {
        // A house shows the community name followed by the asset name, so "A" and "3-101" give
        // "A3-101"; a parking space shows only its asset name; any other type gives null.
        return when (assetType) {
            AssetsType.HOUSE.value -> "${communityName ?: ""}${assetName ?: ""}"
            AssetsType.PARKING.value -> "${assetName ?: ""}"
            else -> null
        }
    }

    fun getPayBankAccount(): String {
        return payBankAccount ?: ""
    }

    fun getAvailableBalance(): String {
        return availableBalance ?: ""
    }

    /**
     * 是否有可退的押金
     */
    fun hasAvailableBalance(): Boolean {
        // Null or non-numeric text counts as 0.0, so only a positive parsable amount such as
        // "12.5" returns true.
        return (availableBalance?.toDoubleOrNull() ?: 0.0) > 0.0
    }

    fun getAvailableBalanceText(): String {
        // Non-empty text is shown as is, with a space before 元, even when it is not numeric.
        return if (availableBalance.isNullOrEmpty()) {
            "0.00元"
        } else {
            "$availableBalance 元"
        }
    }

    fun getAvailableBalanceAmount(): Double {
        return availableBalance?.toDoubleOrNull() ?: 0.0
    }
}
