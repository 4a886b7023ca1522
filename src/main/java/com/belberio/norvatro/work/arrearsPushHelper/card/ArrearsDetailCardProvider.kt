/*
 * Maps each card model on a receipt's detail page to the card that renders it, choosing by the
 * runtime type of the model's item.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptDetailModel
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import arrears2.ArrearsTextModel

class ArrearsDetailCardProvider : CardFactory {
    /**
     * Items of any other type give null, and the final as? cast also turns a failed cast into
     * null, so the caller gets no card instead of an exception.
     */
    override fun createItem(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel) =
        when (cardModel.item) {
            is ReceiptDetailModel -> ReceiptDetailCard(
                cardModel as CardModel<ReceiptDetailModel>,
                groupViewModel
            )


            is ArrearsTextModel -> ArrearsReceiptCardViewModel(
                cardModel as CardModel<ArrearsTextModel>, groupViewModel
            )

            else -> null
        } as? CardItem<CardModel<*>>
}
