/*
 * Holds the state behind an arrears prestore screen. The screen loads a paged list of assets,
 * builds payment totals from what the user selects, and requests a share QR code. setupHouse
 * stores the house and asset inputs, then refresh and loadMore run fetchPrestoreList, which sends
 * buildRequest to ArrearsApi. Each successful page updates the limits and appends
 * SingleAssetPrestoreModel items to groupAdapter. The callbacks on those items recompute the count
 * check, the totals, the income text and the address text, all of which are published through
 * LiveData. fetchQrCode sends the selected orders in shareRequest and posts the result to qrCode.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.util.NumberUtil
import app.util.ToastHelper

import arrears.ArrearsApi

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.PrestoreGroupItemAdapter
import com.belberio.norvatro.work.arrearsPushHelper.model.AssetItem
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.arrearsPushHelper.model.QRCodeModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptAssetModel
import com.belberio.norvatro.work.arrearsPushHelper.model.RequestPrestoreShare
import com.belberio.norvatro.work.arrearsPushHelper.model.RequestPrestoreV2
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn

import app.paging2.setPageData
import com.belberio.lib.network.MultiPage
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class ArrearsPrestoreViewModel : ViewModel() {

    /**
     * Set only by setupHouse. buildRequest and shareRequest read it to fill in the customer and
     * the asset list.
     */
    var houseInfo: IntentHouseInfo? = null
        private set
    private var houseName: String? = null
    private var receiptAssets: ArrayList<ReceiptAssetModel>? = null

    /**
     * Replaced by info.maxAmount whenever a page response carries one. calculateTotal compares
     * against it and the over-limit toast uses it.
     */
    private var maxAmount = 100000.0
    /**
     * Starts at 0, so canPay stays false for any selection until a response supplies
     * maxAssetCount.
     */
    private var maxCount = 0

    var currentPage = 0
        private set
    /**
     * Written by validateSelection and read by calculateTotal, so validateSelection must run
     * first.
     */
    private var selectedCount = 0L
    /**
     * Set by onToggleClick and cleared once the next list response is handled, whether or not it
     * succeeds.
     */
    var switching = false
        private set

    val refreshing = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val hasMore = MutableLiveData(false)

    val errorMessage = MutableLiveData<String?>()
    val communityName = MutableLiveData<String?>()
    val assetAddress = MutableLiveData<String?>()

    val canPay = MutableLiveData(false)
    val tipMessage = MutableLiveData("")
    val totalAmountText = MutableLiveData("￥0.00")
    val incomeText = MutableLiveData("")
    val allowed = MutableLiveData(false)
    val expanded = MutableLiveData(true)
    val qrCode = MutableLiveData<QRCodeModel>()

    /**
     * Created on first access with the value maxAmount has at that moment. Its load-more listener
     * pulls the next page through loadMore.
     */
    val groupAdapter: PrestoreGroupItemAdapter by lazy {
        PrestoreGroupItemAdapter(maxAmount).apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
        }
    }

    /**
     * Reads the community and the customer (houseInfo.customerId, otherwise houseName) only once,
     * on first access. Later calls to setupHouse therefore leave these fields unchanged.
     */
    val shareRequest: RequestPrestoreShare by lazy {
        RequestPrestoreShare(
            communityId = ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId,
            customerId = houseInfo?.customerId ?: houseName
        )
    }

    private fun loadMore() {
        Logger.debug("ArrearsPrestoreViewModel", "loadMore")
        fetchPrestoreList()
    }

    private fun resetState() {
        // Clears the selected orders and total in the share request, so a QR code cannot carry
        // amounts from the list shown before the toggle.
        shareRequest.setAssetPreStoreOrderList(null)
        shareRequest.setTotalPrice(null)
        totalAmountText.value = "￥0.00"
        incomeText.value = ""
        canPay.value = false
    }

    private fun validateSelection() {
        // Counts the models whose totalAmount is above zero. With a maxCount of 2 and three such
        // models, selectedCount is 3 and a toast is shown.
        selectedCount = groupAdapter.prestoreModels.count { it.totalAmount > 0 }.toLong()
        if (selectedCount > maxCount) {
            if (!tipMessage.value.isNullOrEmpty()) {
                ToastHelper.show(tipMessage.value)
            } else {
                ToastHelper.show(String.format(StringUtils.getString(StringIds.assetCountOverLimit)))
            }
        }
    }

    private fun calculateTotal() {
        // Sums the amounts through NumberUtil.add, starting from 0.0, so an empty list gives a
        // total of 0.0.
        val total = groupAdapter.prestoreModels.map { it.totalAmount }.fold(0.0) { acc, d -> NumberUtil.add(acc, d) }
        Logger.debug("ArrearsPrestoreViewModel", "总金额计算结果是$total")
        totalAmountText.value = "￥" + String.format("%s", NumberUtil.formatTwoDecimals(total))
        shareRequest.setTotalPrice(NumberUtil.formatTwoDecimals(total))

        if (total > maxAmount) {
            // The toast shows maxAmount divided by 10000 and truncated: 100000.0 shows as 10.
            ToastHelper.show(String.format(StringUtils.getString(StringIds.amountOverLimit), (maxAmount / 10000).toInt()))
        }
        // Compares the value parsed back from the formatted text. If that text is null or not a
        // number it falls back to 0.0, which leaves canPay false.
        val value = NumberUtil.formatTwoDecimals(total)?.toDoubleOrNull() ?: 0.0
        canPay.value = value > 0 && value <= maxAmount && selectedCount <= maxCount
    }

    private fun calculateIncome() {
        // Sums starCount over every model. A total of zero clears the income text.
        val star = groupAdapter.prestoreModels.sumOf { it.starCount.toLong() }
        incomeText.value = if (star > 0) "预存后预计获得${star}万象星" else ""
    }

    private fun updateAddressText() {
        // Lists only models with an orderInfo, skipping any without an assetName.
        assetAddress.value = groupAdapter.prestoreModels.filter { it.orderInfo != null }.mapNotNull { it.prestoreItemInfo.assetName }.joinToString("、")
        Logger.debug("ArrearsPrestoreViewModel", "资产地址 = ${assetAddress.value}")
    }

    private fun refreshList() {
        Logger.debug("ArrearsPrestoreViewModel", "fresh")
        // Resets paging and drops the old models before fetching, so the first page's models are
        // not appended to stale ones.
        groupAdapter.pageInfo.resetPage()
        groupAdapter.prestoreModels = emptyList()
        fetchPrestoreList()
    }

    fun getHouseName() = houseName

    fun buildRequest(): RequestPrestoreV2 {
        val cid = ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId
        val customer = houseInfo?.customerId ?: houseName
        // Uses the receipt assets when they are present, otherwise a single item built from
        // houseInfo. When neither is set, assetList is null.
        val assets = receiptAssets?.map { AssetItem(it.assetId, it.assetType) } ?: houseInfo?.let { listOf(AssetItem(it.houseMsId, it.assetType)) }

        // needArrearsMoney follows the toggle state. pageNum comes from the adapter's paging, with
        // a fixed page size of 10.
        return RequestPrestoreV2(
            communityId = cid,
            customerId = customer,
            assetList = assets,
            needArrearsMoney = expanded.value,
            pageNum = groupAdapter.pageInfo.pageNum,
            pageSize = 10
        )
    }

    fun fetchQrCode(type: Int) {
        // Records the type as currentPage before the request, so the value is set even when the
        // call fails.
        currentPage = type
        // Sends the orderInfo of every model that has one.
        shareRequest.setAssetPreStoreOrderList(groupAdapter.prestoreModels.filter { it.orderInfo != null }.mapNotNull { it.orderInfo })
        shareRequest.setType(type)

        ArrearsApi.instance.sharePrestoreConfig(shareRequest)
            .onEach {
                // Failures are logged and shown here, before the filter below removes them, so
                // only successful data reaches qrCode.
                if (!it.isSuccess()) {
                    Logger.error("ArrearsPrestoreViewModel", "getQRCodeUrl error:" + it.code)
                    ToastHelper.show(it.message)
                }
            }
            .bindLoading(loading)
            .filter { it.isSuccess() }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) {
                qrCode.value = it
            }
    }

    /** Returns a hint naming the selected assets that have no charge object, or null if there are none. */
    fun getNoChargeObjectTip(): String? {
        val list = groupAdapter.prestoreModels.filter {
            it.orderInfo != null && it.orderInfo?.assetChargeObjectType.isNullOrEmpty()
        }
        // Only the first matching asset is named. With three matches, the hint is that name
        // followed by the plural suffix. If that asset has no name, the result is null.
        return when (list.size) {
            0 -> null
            1 -> list.getOrNull(0)?.prestoreItemInfo?.assetName?.let { it + "无收费对象" }
            else -> list.getOrNull(0)?.prestoreItemInfo?.assetName?.let { it + "等无收费对象" }
        }
    }

    /** ---------- 列表请求 ---------- **/
    private fun fetchPrestoreList() {
        ArrearsApi.instance.fetchPrestoreList(buildRequest())
            .onEach {
                if (!it.isSuccess()) {
                    Logger.error("ArrearsPrestoreViewModel", "getPrestoreList error:" + it.code)
                    // On a failed load after a toggle, the tax mode is flipped back so the switch
                    // matches the data still shown. switching is cleared once this response is
                    // handled, so later failures leave the mode alone.
                    if (switching) expanded.value = !expanded.value!!
                    errorMessage.value = null
                    ToastHelper.show(it.message)
                }
                // Runs for every response, so the refresh indicator stops and the toggle flag is
                // cleared even on failure.
                refreshing.value = false
                switching = false
            }
            .filter { it.isSuccess() }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) { model ->
                val info = model.commonInfo
                // A missing or disabled commonInfo shows its disableMessage and skips the rest, so
                // no rows are appended and the limits stay as they were.
                if (info == null || !info.isPreStoreChargeEnabled) {
                    errorMessage.value = info?.disableMessage
                    return@collectIn
                }

                allowed.value = info.haveArrearsMoney
                maxCount = info.maxAssetCount ?: 0
                tipMessage.value = info.topMsgTips
                info.maxAmount?.let { maxAmount = it.toDouble() }

                // hasMore mirrors whether the response had charge items.
                hasMore.value = !model.isChargeItemsEmpty
                val header = ButtonImageBinding.inflate(
                    LayoutInflater.from(groupAdapter.context),
                )
                groupAdapter.setEmptyView(header.root)
                model.itemList?.let { list ->
                    groupAdapter.setPageData(MultiPage(list, pages = model.totalCount ?: 0), false)
                    groupAdapter.prestoreModels += (
                        list.map { item ->
                            SingleAssetPrestoreModel(
                                item,
                                expanded.value!!,
                                { calculateIncome() },
                                {
                                    // This order is required: calculateTotal reads the
                                    // selectedCount that validateSelection has just set.
                                    validateSelection()
                                    calculateTotal()
                                    updateAddressText()
                                }
                            )
                        }
                    )
                }
            }
    }

    /**
     * Must run before any list request, because buildRequest reads these fields. It ends by
     * starting the first load.
     */
    fun setupHouse(info: IntentHouseInfo?, name: String?, assets: ArrayList<ReceiptAssetModel>?) {
        communityName.value = ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityName
        houseInfo = info
        houseName = name
        receiptAssets = assets
        refresh()
    }

    /**
     * Flips the mode and marks the change, then empties the adapter, the models and the totals
     * before reloading with the new needArrearsMoney value.
     */
    fun onToggleClick(view: View) {
        expanded.value = !expanded.value!!
        switching = true
        groupAdapter.setList(arrayListOf())
        groupAdapter.prestoreModels = emptyList()
        resetState()
        refresh()
    }

    fun refresh() {
        // Set true before loading starts. The list response always sets it back to false.
        refreshing.value = true
        refreshList()
    }

    companion object
}
