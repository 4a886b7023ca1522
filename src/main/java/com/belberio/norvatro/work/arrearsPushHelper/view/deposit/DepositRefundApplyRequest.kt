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
        // Shared instance, created once with the community selected at class load
        private val emptyRequest: DepositRefundApplyRequest = DepositRefundApplyRequest(
            ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId
        )

        /**
         * Returns the same shared instance on every call, so values written by one caller stay
         * visible to the next.
         */
        fun getEmptyRequest(): DepositRefundApplyRequest = emptyRequest
    }
}
