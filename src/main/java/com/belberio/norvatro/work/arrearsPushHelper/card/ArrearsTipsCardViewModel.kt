/*
 * Shows a single tip text whose layout and text source are both picked from the card's styleType,
 * so the two stay paired: 2 for receipts, 3 for usage, anything else for arrears.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsTipsModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class ArrearsTipsCardViewModel(
    cardModel: CardModel<ArrearsTipsModel>,
    groupViewModel: CardGroupViewModel
) :
    CardItem<CardModel<ArrearsTipsModel>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int {
        // Unknown styles, including 0, fall back to the arrears layout.
        return when (model.styleType) {
            2 -> LayoutResIds.tipsReceipt
            3 -> LayoutResIds.tipsUsage
            else -> LayoutResIds.tipsArrears
        }
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val item = model.item
        // Uses the same cases as getLayoutId, so the text always matches the chosen layout; a null
        // item gives a null tip.
        val tip = when (model.styleType) {
            2 -> item?.receiptTips
            3 -> item?.usageTips
            else -> item?.arrearsTips
        }
        viewHolder.setText(
            WorkResourceIds.ar_model, tip
        )
    }
}
