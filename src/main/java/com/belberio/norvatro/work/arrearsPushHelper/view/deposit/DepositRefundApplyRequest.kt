package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.ICommunityService
import java.io.Serializable

/**
 * Request body for a deposit refund application; communityId is fixed at construction and cannot
 * be changed afterwards, while the other fields are filled in later.
 */
data class DepositRefundApplyRequest(
    private val communityId: String?,
    var assetType: Int = -1,
    var assetId: String? = null,
    var predepositAccountId: String? = null,
    var itemId: String? = null,
    var itemName: String? = null,
    var refundAmount: String? = null,
    var refundRemark: String? = null,
    var imagePathList: List<String>? = null,
    var assetRefundBankCardDTO: BankCardResponse? = null
) : Serializable {
    companion object {
        /**
         * Returns a new request on every call, created with the community selected at that time, so
         * values written by one caller never reach the next.
         */
        fun getEmptyRequest(): DepositRefundApplyRequest = DepositRefundApplyRequest(
            ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId
        )
    }
}
