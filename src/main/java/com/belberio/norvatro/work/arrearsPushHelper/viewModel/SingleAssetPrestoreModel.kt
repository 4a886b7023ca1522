/*
 * Turns one asset's prestore data into a list of wrapped charge models and shows them through a
 * lazily built adapter. It keeps running totals of selected amount, points and selection count,
 * plus an order summary for that asset. The init block adds group items first and special items
 * after them. Each item's change lambda refreshes its own row by position and then runs the
 * adapter's calculateCallBack. That callback recomputes amount, points, order info and count in
 * that order, then notifies the owner through both constructor callbacks.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import app.util.NumberUtil
import com.belberio.norvatro.work.arrearsPushHelper.adapter.ArrearsPrestoreAdapter
import com.belberio.norvatro.work.arrearsPushHelper.card.ChargeInfoItem
import com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreWrappedModel
import com.belberio.norvatro.work.arrearsPushHelper.model.AssetOrderInfo
import com.belberio.norvatro.work.arrearsPushHelper.model.OrderInfo
import com.belberio.norvatro.work.arrearsPushHelper.model.PrestoreItemInfo
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.Logger
import router.Router

class SingleAssetPrestoreModel(
    val prestoreItemInfo: PrestoreItemInfo,
    private val arrearsEnabled: Boolean,
    val calculateStarCallBack: () -> Unit,
    val callBack: () -> Unit,
) {

    /**
     * Written only by calculateTotalStars, so it holds the value from the last recompute.
     */
    var starCount: Long = 0
        private set

    /**
     * Stays 0.0 until calculateTotalAmount runs. hasTotalAmount reads it.
     */
    var totalAmount = 0.0
        private set

    /**
     * The star callback recomputes only points before telling the owner. The full callback updates
     * every total and the order info first, so the owner always reads fresh values.
     */
    val adapter by lazy {
        ArrearsPrestoreAdapter(
            calculateStarCallBack = {
                calculateTotalStars()
                calculateStarCallBack()
            },
            calculateCallBack = {
                calculateTotalAmount()
                calculateTotalStars()
                buildOrderInfo()
                calculateAssetCount()
                Logger.warn("ArrearsPrestoreModel", "debounceJob:debounceJob1")
                calculateStarCallBack()
                callBack()
            },
        )
    }

    // 当前模型对应的资产，数据选中的个数
    private var assetCount: Long = 0

    /**
     * Null whenever no item has a positive selected amount. It changes only in buildOrderInfo.
     */
    var orderInfo: AssetOrderInfo? = null
        private set

    /**
     * The order of the list built here is what the position-based refresh in each item lambda
     * relies on.
     */
    init {
        val result = arrayListOf<PrestoreWrappedModel<*>>()
        // Each group becomes one wrapped model whose charge items map the group's detail list. The
        // community id is looked up through Router for every item and is null when no community is
        // returned.
        prestoreItemInfo.groupPrestoreChargeItemVOList?.let { vList ->
            vList.forEachIndexed { index, model ->
                result.add(
                    PrestoreWrappedModel(
                        model,
                        (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
                            .getCommunity()?.communityId,
                        prestoreItemInfo.assetId,
                        prestoreItemInfo.assetType,
                        prestoreItemInfo.assetChargeObjectType,
                        model.groupInfo?.arrearsMoney,
                        model.groupItemName,
                        model.prestoreChargeItemDetailList?.map {
                            ChargeInfoItem(
                                it.chargeMoneyPerMonth,
                                it.arrearsMoney,
                                it.availableMoney,
                                it.itemId,
                                it.itemName,
                                it.needSupportPoints ?: false,
                                0,
                                arrearsEnabled,
                            )
                        },
                        model.groupInfo?.chargeInfoDetailList,
                        model.groupInfo?.payType,
                        0,
                        model.groupInfo?.needSupportPoints ?: false,
                        arrearsEnabled,
                    ) {
                        // Group items sit at the front of the list, so their list index is also
                        // their adapter position.
                        adapter.notifyItemChanged(index)
                        adapter.calculateCallBack()
                    }
                )
            }
        }
        // Each special item wraps exactly one charge item. The argument after payType is 0 when
        // isPayTypeOne() holds and 1 otherwise, whereas group items always pass 0.
        prestoreItemInfo.specialPrestoreList?.let { vList ->
            vList.forEachIndexed { index, detail ->
                result.add(
                    PrestoreWrappedModel(
                        detail,
                        (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
                            .getCommunity()?.communityId,
                        prestoreItemInfo.assetId,
                        prestoreItemInfo.assetType,
                        prestoreItemInfo.assetChargeObjectType,
                        detail.arrearsMoney,
                        detail.itemName,
                        listOf(
                            ChargeInfoItem(
                                detail.chargeMoneyPerMonth,
                                detail.arrearsMoney,
                                detail.availableMoney,
                                detail.itemId,
                                detail.itemName,
                                detail.needSupportPoints ?: false,
                                0,
                                arrearsEnabled,
                            )
                        ),
                        detail.chargeInfoDetailList,
                        detail.payType,
                        if (detail.isPayTypeOne()) 0 else 1,
                        detail.needSupportPoints ?: false,
                        arrearsEnabled,
                    ) {
                        // Special items follow all group items, so the group count is added. For
                        // example, with 3 groups, special index 1 refreshes position 4.
                        adapter.notifyItemChanged(index + (prestoreItemInfo.groupPrestoreChargeItemVOList?.size
                            ?: 0))
                        adapter.calculateCallBack()
                    }
                )
            }
        }

        // This is the first evaluation of adapter, so the lazy instance is created here with the
        // combined list.
        adapter.setList(result)
    }

    // 计算资产个数
    fun calculateAssetCount() {
        // For example, selectedStatusValue values 1, 0 and 1 give an assetCount of 2.
        assetCount = adapter.data.filterIsInstance<PrestoreWrappedModel<*>>()
            .map { it.selectedStatusValue }.sumOf { it.toLong() }
        Logger.d("ArrearsPrestoreModel", "计算资产数量" + assetCount)
    }

    // 计算总金额
    fun calculateTotalAmount() {
        val allData = adapter.data.filterIsInstance<PrestoreWrappedModel<*>>()
        totalAmount = allData
            .filter {
                // Null, empty, non-numeric, zero and negative amounts are dropped. For example,
                // "12.5", "", "abc" and "7.5" sum to 20.0, accumulated through NumberUtil.add.
                !it.selectedAmount.isNullOrEmpty() && (it.selectedAmount?.toDoubleOrNull()
                    ?: 0.0) > 0
            }.map { it.selectedAmount?.toDoubleOrNull() ?: 0.0 }.fold(0.0) { acc, value ->
                NumberUtil.add(
                    acc,
                    value
                )
            }
        Logger.d("ArrearsPrestoreModel", "assetId为${prestoreItemInfo.assetId}的总金额是$totalAmount")
    }

    // 计算当前模型中条目的总积分
    fun calculateTotalStars() {
        val allData = adapter.data.filterIsInstance<PrestoreWrappedModel<*>>()
        // Sums points from every item, with no filter on selected amount.
        starCount = allData
            .map { it.selectedPoints }
            .sumOf { it }
        Logger.d("ArrearsPrestoreModel", "assetId为${prestoreItemInfo.assetId}的总万象星是$starCount")
    }

    // 构建OrderInfo
    fun buildOrderInfo() {
        val allData = adapter.data.filterIsInstance<PrestoreWrappedModel<*>>()
        // Uses the same amount filter as calculateTotalAmount. Each kept model expands into one
        // OrderInfo per charge item, and the results are flattened. As a side effect, the model's
        // selectedMonth is written onto each charge item.
        val orders = allData
            .filter {
                !it.selectedAmount.isNullOrEmpty() && (it.selectedAmount?.toDoubleOrNull()
                    ?: 0.0) > 0
            }
            .map { model ->
                model.chargeItems?.map {
                    // 在费项上设置选中的月份
                    it.selectedMonth = model.selectedMonth
                    OrderInfo(
                        itemName = it.chargeItemName,
                        itemId = it.chargeItemId,
                        money = when (model.itemType) {
                            // With itemType 1, every charge item of the model receives the model's
                            // whole selected amount.
                            1 -> model.selectedAmount // 费项金额直接等于选中金额
                            // With itemType 2, each charge item supplies its own amount. Other
                            // types leave money null.
                            2 -> it.chargeAmountString()
                            else -> null
                        },
                        month = if (model.selectedMonth > 0) model.selectedMonth else null,
                        chargeMoneyPerMonth = it.chargeMoneyPerMonth,
                        arrearsMoney = if (arrearsEnabled) it.arrearsMoney else null
                    )
                } ?: listOf()
            }.flatten()
        orderInfo = if (orders.isNotEmpty()) {
            // The asset fields come from the first item in the whole list, whether or not that
            // item was selected.
            val firstItem = allData.firstOrNull()
            AssetOrderInfo(
                chargeOrderInfoList = orders,
                assetType = firstItem?.roomCount,
                assetId = firstItem?.address,
                assetChargeObjectType = firstItem?.remark,
                memo = prestoreItemInfo.remark?.remark
            )
        } else {
            null
        }
    }

    // 根据计算出的总金额判断是否大于0
    fun hasTotalAmount(): Boolean {
        // Strictly greater than zero, so an amount of exactly 0.0 returns false.
        return totalAmount > 0
    }

    companion object {
        const val MAX_ITEM_COUNT = 8
    }
}
