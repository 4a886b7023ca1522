/*
 * Drives a deposit refund screen from a JSON detail string to a submitted application.
 * loadRefundInfo parses that string, fills the display LiveData, copies asset, account, item and
 * available balance into the lazily created request, then fetches bank cards for the asset. The
 * submit button state comes from two flags plus the current card and is recomputed only when
 * updateSubmitEnabled is called. submitApply sends the request and, on success, opens the success
 * route with the bill number.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.network.gson.SafeGsonAccess
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.util.ToastHelper

class DepositRefundViewModel : ViewModel() {
    companion object

    //事项名称
    val itemName = MutableLiveData("")

    val refundRemark = MutableLiveData("")

    val refundAmountText = MutableLiveData("")

    val assetName = MutableLiveData("")

    val bankCard =
        MutableLiveData(BankCardResponse.DEFAULT)

    //退款金额
    val refundAmount = MutableLiveData("")


    //押金余额
    val depositBalance = MutableLiveData(0.0)


    /**
     * Not set anywhere in this class, so it only changes the button state once the screen sets it
     * and calls updateSubmitEnabled.
     */
    var isRefundInfoLoaded: Boolean = false

    var isRefundAgreed: Boolean = false

    //提交按钮可用
    val submitEnabled = MutableLiveData(false)


    //申请退款
    val refundApplyRequest by lazy { DepositRefundApplyRequest.getEmptyRequest() }


    /**
     * A null card makes the comparison null == false, which is false, so the button stays off
     * until a card is present and not incomplete. Nothing here observes the flags or bankCard, so
     * this must be called again after any of them changes.
     */
    fun updateSubmitEnabled() {
        submitEnabled.value =
            isRefundInfoLoaded && isRefundAgreed && bankCard.value?.isIncomplete() == false
    }


    /**
     * 获取银行卡列表
     */
    fun requestBankCardInfo(assetType: Int, assetId: String?) {
        // Without an asset id there is nothing to query, so bankCard keeps its current value.
        if (assetId.isNullOrEmpty()) {
            return
        }
        // Only the first card in the returned list is used; a null or empty list leaves bankCard
        // unchanged.
        ChargeApiService.getInstance().listRefundBankCards(
            ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId,
            assetId, assetType
        ).collectIn(viewModelScope) { response ->
            response.data?.let { responses ->
                responses.firstOrNull()?.let { response ->
                    bankCard.value = response
                }
            }
        }
    }


    fun loadRefundInfo(jsonStr: String?) {
        val json: String = jsonStr ?: ""
        val detailExtra = SafeGsonAccess.getGson().fromJson(json, DepositDetailExtraInfo::class.java)
        assetName.value = detailExtra.getDisplayAssetName()
        refundAmountText.value = StringUtils.formatWithSpaces(detailExtra.getPayBankAccount())
        itemName.value = detailExtra.predepositItemName
        refundRemark.value = detailExtra.getAvailableBalanceText()
        //退款金额
        refundAmount.value = detailExtra.getAvailableBalance()
        depositBalance.value = detailExtra.getAvailableBalanceAmount()

        //退款申请请求
        val request = refundApplyRequest
        // These fields decide what submitApply sends; the refund amount is the full available
        // balance, the same value shown in refundAmount.
        request.assetId = detailExtra.assetId
        request.assetType = detailExtra.assetType
        request.predepositAccountId = detailExtra.predepositAccountId
        request.itemId = detailExtra.predepositItemId
        request.itemName = detailExtra.predepositItemName
        //退款金额
        request.refundAmount = detailExtra.getAvailableBalance()

        // Writes the parsed asset onto whichever card is current, which is the default card until
        // the card list arrives.
        bankCard.value?.assetId = detailExtra.assetId
        bankCard.value?.assetType = detailExtra.assetType

        //加载银行卡信息
        requestBankCardInfo(detailExtra.assetType, detailExtra.assetId)
    }

    val refundBillNumber = MutableLiveData("")

    /**
     * A failed result logs, shows its message and clears refundBillNumber in onEach, then filter
     * drops it. A successful result with null data is dropped by mapNotNull, so only a non-null
     * bill sets the number and opens the success route with it as RESULT_DATA.
     */
    fun submitApply() {
        ChargeApiService.getInstance()
            .applyDepositRefund(refundApplyRequest)
            .onEach { result ->
                if (!result.isSuccess) {
                    Logger.error("DepositRefundViewModel", "depositRefundApply failed:${result.message}")
                    ToastHelper.showToastWithError(result.message)
                    refundBillNumber.value = ""
                }
            }
            .filter { it.isSuccess }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) { bills ->
                refundBillNumber.value = bills.refundBillNum
                ARouter.getInstance()
                    .build("/work/deposit/go/refund/success")
                    .withString("RESULT_DATA", bills.refundBillNum)
                    .navigation()
            }
    }
}
