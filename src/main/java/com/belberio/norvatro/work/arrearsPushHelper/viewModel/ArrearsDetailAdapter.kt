/*
 * Binds each arrears bill to its row layout and fills a nested list inside that row with one
 * receipt-detail model per detail entry. getDetailItemType picks each model's display style from
 * the detail's item type and order status. Each row also registers one child view id for click
 * handling.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsDetailCardProvider
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsBill
import com.belberio.norvatro.work.arrearsPushHelper.model.Detail
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptDetailModel
import com.belberio.norvatro.work.databinding.ItemArresrsDetailBinding
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.model.PageModel
import app.page.nested.createPageController

class ArrearsDetailAdapter :
    BaseQuickAdapter<ArrearsBill, BaseDataBindingHolder<ItemArresrsDetailBinding>>(LayoutResIds.item_arresrs_detail) {
    init {
        // Clicks on this child view are reported through the adapter's child-click listener.
        addChildClickViewIds(WorkResourceIds.arrears_detail_click)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemArresrsDetailBinding>,
        item: ArrearsBill
    ) {
        // When the holder has no binding, the whole block is skipped. A null detailList gives an
        // empty nested list rather than no list.
        holder.dataBinding?.apply {
            this.item = item
            val models = item.detailList?.map { detailItem: Detail ->
                ReceiptDetailModel(
                    detailItem.itemName,
                    detailItem.totalArrearsAmount,
                    detailItem.formatUsage,
                    detailItem.amountDesc,
                    0,
                    style = getDetailItemType(detailItem),
                    usageDetail = detailItem.usageDetail,
                    summaryMeterList = detailItem.summaryMeterList
                )
            } ?: listOf()

            // A fresh data provider with its own card factory is built on every bind, and the
            // models replace whatever page the nested list held before.
            recyclerView.createPageController(PageDataProvider(CardGroupAdapter()).apply {
                cardFactory = ArrearsDetailCardProvider()
                replaceWithPage(PageModel.createPage(models, 0))
            })
        }
    }

    // 根据费项类型与订单状态确定展示类型
    fun getDetailItemType(detail: Detail): Int {
        // For example, itemType 1 gives 1 and itemType 4 gives 4. Any other type with
        // orderStatusId "7" gives 3, while null, "0", "-2" or "x" parse to 0 or less and give 2.
        return when {
            detail.itemType == 1 -> 1
            detail.itemType == 4 -> 4
            else -> {
                if ((detail.orderStatusId?.toIntOrNull()
                        ?: 0) > 0
                ) 3 else 2
            }
        }
    }
}
