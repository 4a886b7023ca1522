/*
 * Holds a payee bank account that Gson fills from the keys accountName, bankBranch and cardNumber;
 * callers check completeness and build display text from it.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.StringUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BankCardResponse(
    var id: String?,
    private val communityId: String?,
    var assetType: Int = -1,
    var assetId: String? = null,
    @SerializedName("accountName") var ownerName: String? = null,
    var city: String? = null,
    @SerializedName("bankBranch") var bankName: String? = null,
    @SerializedName("cardNumber") var bankCardNo: String? = null
) : Serializable {

    companion object {

        /**
         * Built once on first use of the companion, with a null id and the communityId of the
         * community current at that moment, or null if there is none.
         */
        @JvmStatic
        val DEFAULT = BankCardResponse(
            null,
            ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId
        )
    }

    /**
     * 或未完善的收款账户信息
     *
     * @return  true表示未完善
     */
    fun isIncomplete(): Boolean {
        // One null or empty payee field is enough to return true; id, communityId and the asset
        // fields are not checked.
        return ownerName.isNullOrEmpty()
                || city.isNullOrEmpty()
                || bankName.isNullOrEmpty()
                || bankCardNo.isNullOrEmpty()
    }

    val maskedBankCardNo: String
        get() {
            return StringUtils.formatWithSpaces(bankCardNo)
        }

    fun getCityAndBankName(): String {
        // Null parts become empty, so when both are null the result is just "·".
        return "${city ?: ""}·${bankName ?: ""}"
    }
}
