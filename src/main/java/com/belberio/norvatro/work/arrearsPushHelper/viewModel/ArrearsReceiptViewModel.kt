/*
 * setRequestArgs loads the charge types of the given assets and fills the header LiveData. Each
 * page then reports its ReceiptSelectionManager through saveSelection or onSelectionChanged, keyed
 * by charge object. Every report recomputes the owner, developer and grand totals, whether a
 * receipt may be made, and the gift star tip. shareReceipt sends the checked bills of all pages
 * with their remarks and publishes the server's answer in shareResult for the screen to observe.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrears.ArrearsApi
import arrears2.toAssetBill
import com.belberio.lib.common.constant.ChargeObjectType
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptSelectionManager
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsChargeTypeRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsItem
import com.belberio.norvatro.work.arrearsPushHelper.model.CalculatePointsByBillRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptAssetModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptController
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemarkList
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptShareModel
import app.util.ToastHelper
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * The receipt screen: the charge objects (owner, developer) the customer's assets owe for, one
 * page each; the bills checked on every page and their sum; and the pay code shared for them.
 */
class ArrearsReceiptViewModel : ViewModel() {
    /**
     * Set only by setRequestArgs. The gift star request uses this value, while shareReceipt takes
     * its own communityId argument.
     */
    var communityId: String? = null
        private set

    /** The customer the receipt is for; the pages send it as customerId. */
    var houseId: String? = null
        private set
    /**
     * Sent as given in the charge type request, and in each share request as assetList (empty when
     * null).
     */
    var assetList: List<ReceiptAssetModel>? = null
        private set

    val arrearsItems = MutableLiveData<List<ArrearsItem>>(emptyList())
    val multiItem = MutableLiveData(false)
    val hasMixFee = MutableLiveData(false)
    val selectedTabIndex = MutableLiveData(0)
    val loadingState = MutableLiveData(false)
    val communityName = MutableLiveData<String?>()
    val chargeType = MutableLiveData<String?>()
    val feeTypeDesc = MutableLiveData<String?>()
    val startsTips = MutableLiveData<String?>()
    /**
     * A BigDecimal at scale 2, unlike the two strings below. For example, owner 100.5 and
     * developer 20 give 120.50.
     */
    val totalAmount = MutableLiveData(BigDecimal.ZERO)
    /**
     * Formatted with toPlainString, so there is no exponent and no grouping: 1200 shows as
     * 1200.00.
     */
    val ownerTotalAmount = MutableLiveData("0.00")
    val developerTotalAmount = MutableLiveData("0.00")
    val receiptEnabled = MutableLiveData(false)
    val showBottom = MutableLiveData(false)
    val receiptController = ReceiptController()
    val shareResult = MutableLiveData<ReceiptShareModel>()
    /**
     * Cleared and refilled on each shareReceipt, so it holds the body of the last share request.
     */
    val requestParams = HashMap<String, Any>()

    /** The selection of each charge object's page. */
    private val selections = LinkedHashMap<String, ReceiptSelectionManager>()
    /**
     * Held through a WeakReference, so this view model does not keep the view alive; set by
     * setAnchorView.
     */
    private var anchorView: WeakReference<View>? = null

    /**
     * The args are stored before the request, so later share and gift star calls use them even if
     * the load fails. A failed response shows its message as a toast and is dropped, and a success
     * without data is dropped too.
     */
    fun setRequestArgs(communityId: String?, customerId: String?, assetList: List<ReceiptAssetModel>?) {
        this.communityId = communityId
        this.houseId = customerId
        this.assetList = assetList
        ArrearsApi.instance.fetchChargeTypeInfo(ArrearsChargeTypeRequest(communityId, customerId, assetList))
            .bindLoading(loadingState)
            .onEach { if (!it.isSuccess()) ToastHelper.show(it.message) }
            .filter { it.isSuccess() }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) { info ->
                val items = info.arrearsItemListTypes.orEmpty()
                communityName.value = info.communityName
                chargeType.value = info.communityName
                // Both flags mean more than one charge type. An empty list hides the bottom bar.
                multiItem.value = items.size > 1
                hasMixFee.value = items.size > 1
                // Names are joined with 、 and a null name counts as empty: types A and B give A、B.
                feeTypeDesc.value = items.joinToString("、") { it.name.orEmpty() }
                showBottom.value = items.isNotEmpty()
                arrearsItems.value = items
            }
    }

    /**
     * Each tab writes its own index into selectedTabIndex when clicked: the first tab writes 0,
     * the second 1.
     */
    fun createSegmentTabs(): List<SegmentTabItem> = listOf(
        SegmentTabItem(R.string.arrears_fee_type_first) { _, _ -> selectedTabIndex.value = 0 },
        SegmentTabItem(R.string.arrears_fee_type_second) { _, _ -> selectedTabIndex.value = 1 },
    )

    /**
     * Replaces any earlier selection of the same charge object, so a page reported twice is
     * counted once. LinkedHashMap keeps the order in which pages were first reported, and bills
     * and remarks are collected in that order.
     */
    fun saveSelection(receiptSelection: ReceiptSelectionManager, chargeObjectType: String) {
        selections[chargeObjectType] = receiptSelection
        updateTotals()
    }

    fun onSelectionChanged(receiptSelection: ReceiptSelectionManager, chargeObjectType: String?, hasChildren: Boolean) {
        // A null charge object is stored as the owner page.
        selections[chargeObjectType ?: ChargeObjectType.OWNER.value] = receiptSelection
        updateTotals()
    }

    /**
     * Reads the page's formatted total, strips the grouping commas and parses the result:
     * "1,234.50" gives 1234.50. A page not yet reported, or text that does not parse, counts as
     * zero.
     */
    private fun sumOf(chargeObjectType: String): BigDecimal =
        selections[chargeObjectType]?.getTotalText()?.replace(",", "")?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** The sum of the checked bills of every charge object, and whether a receipt can be made. */
    private fun updateTotals() {
        val owner = sumOf(ChargeObjectType.OWNER.value)
        val developer = sumOf(ChargeObjectType.DEVELOPER.value)
        val total = owner.add(developer)
        ownerTotalAmount.value = owner.setScale(2).toPlainString()
        developerTotalAmount.value = developer.setScale(2).toPlainString()
        totalAmount.value = total.setScale(2)
        // A receipt is enabled only when the sum is above zero and receiptController allows
        // paying.
        receiptEnabled.value = total.signum() > 0 && receiptController.payEnabled()
        countGiftStars()
    }

    /** The checked bills of every page, as the server reads them. */
    private fun selectedBills() = selections.values.flatMap { selection ->
        selection.selectedItems.map { it.toAssetBill() }
    }

    /**
     * With no checked bills the tip is cleared and no request is made. Otherwise the server's star
     * count sets the tip. A failed call, or a count of zero or less, clears it.
     */
    private fun countGiftStars() {
        val bills = selectedBills()
        if (bills.isEmpty()) {
            startsTips.value = null
            return
        }
        viewModelScope.launch {
            val result = apiCall { ArrearsApi.instance.calculatePreStorePoints(CalculatePointsByBillRequest(communityId, bills)) }
            val stars = result.data?.giftStarCount ?: 0
            startsTips.value = if (stars > 0) "本次缴费可获赠${stars}颗星" else null
        }
    }

    fun setAnchorView(view: View) {
        anchorView = WeakReference(view)
    }

    /** Shares a pay code for the checked bills: type 1 shows the code, 2 shares to WeChat, 3 to WeCom. */
    fun shareReceipt(communityId: String?, customerId: String?, type: Int) {
        // With nothing checked, a toast asks the user to pick bills and no request is sent.
        val bills = selectedBills()
        if (bills.isEmpty()) {
            ToastHelper.show("请选择账单")
            return
        }
        // The body is rebuilt on each call. The bills come from every page, while assetList is the
        // whole list given to setRequestArgs.
        requestParams.clear()
        requestParams["communityId"] = communityId.orEmpty()
        requestParams["customerId"] = customerId.orEmpty()
        requestParams["type"] = type
        requestParams["assetList"] = assetList.orEmpty()
        requestParams["assetBillList"] = bills
        // Only the remarks of checked assets are sent, because all is false.
        requestParams["paymentRemarkList"] = buildReceiptRemarks(false).list
        ArrearsApi.instance.remindShare(requestParams)
            .bindLoading(loadingState)
            .onEach { if (!it.isSuccess()) ToastHelper.show(it.message) }
            .filter { it.isSuccess() }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) { shareResult.value = it }
    }

    /** The remarks of the checked assets; with all, those of every asset that has one. */
    fun buildReceiptRemarks(all: Boolean): ReceiptRemarkList = ReceiptRemarkList(
        selections.values.flatMap { selection ->
            (if (all) selection.listener?.getRemarks() else selection.getSelectedRemarks()).orEmpty()
        }.distinct()
    )
}
