/*
 * Shows one receipt line item as a card, picking a plain layout for style 4 and the bound layout
 * otherwise. The display LiveData is filled once from the item when the card is built. The two
 * colors are computed on each bind from the item's style and its content color type.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptDetailModel
import com.belberio.norvatro.work.databinding.CardReceiptDetailLayoutBinding
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.res.ColorRes

class ReceiptDetailCard(
    cardModel: CardModel<ReceiptDetailModel>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<ReceiptDetailModel>>(cardModel, groupViewModel) {

    /**
     * These values are captured at construction, so a later change to model.item does not update
     * them.
     */
    val itemName = MutableLiveData(model.item?.itemName)
    val usageDesc = MutableLiveData(model.item?.usageDesc)
    val payAmountText = MutableLiveData("¥ ${model.item?.itemNeedPayAmount}")
    val contentColor = MutableLiveData(0)
    val amountDesc = MutableLiveData(model.item?.amountDesc)
    val styleColor = MutableLiveData(0)
    val hasUsageDetail = MutableLiveData(model.item?.usageDetail != null)
    val summaryMeter = MutableLiveData(model.item?.getSummaryMeter())
    val highlighted = MutableLiveData(model.item?.style == 1)

    override fun getLayoutId(): Int =
        if (model.item?.style == 4) LayoutResIds.cardReceiptDetailPlainLayout else LayoutResIds.cardReceiptDetailLayout

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        model.item?.apply {
            styleColor.value = resolveStyleColor(style)
            // Content type 2 uses the emphasis color, and any other type reuses the style color;
            // for example, style 2 gives receiptStyleTwo for both.
            contentColor.value =
                if (contentColorType == 2) ResUtil.getColor(ColorRes.receiptContentEmphasis) else styleColor.value
        }

        // Style 4 selects the plain layout in getLayoutId, so the viewModel is bound only for the
        // other layout.
        if (model.item?.style != 4) {
            (viewHolder.bind() as CardReceiptDetailLayoutBinding?)?.apply {
                viewModel = this@ReceiptDetailCard
            }
        }
    }

    fun showUsageDetail(view: View) {
        model.item?.usageDetail?.let {
            UsageDetailSheetViewModel(it).showDialog(view)
        }
    }

    /**
     * Styles 2 and 3 have their own colors, while style 1 and every other value fall back to the
     * default.
     */
    fun resolveStyleColor(style: Int): Int {
        return ResUtil.getColor(
            when (style) {
                1 -> ColorRes.receiptStyleDefault
                2 -> ColorRes.receiptStyleTwo
                3 -> ColorRes.receiptStyleThree
                else -> ColorRes.receiptStyleDefault
            }
        )
    }
}
