/*
 * Turns each card model into the card item that draws it. A model whose item is a
 * ParkingOrderRecordListResponse gets a ParkingOrderRecordCardViewModel tied to its group view
 * model; any other item gets null.
 */
package com.belberio.norvatro.work.parkingCharge

import com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordCardViewModel
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.card.CardFactory as ICardFactory
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class CardFactory : ICardFactory {
    override fun createItem(
        cardModel: CardModel<out Any?>,
        groupViewModel: CardGroupViewModel,
    ): CardItem<CardModel<out Any?>>? {
        val item = cardModel.item
        @Suppress("UNCHECKED_CAST")
        return when {
            item is ParkingOrderRecordListResponse -> {
                ParkingOrderRecordCardViewModel(
                    cardModel as CardModel<ParkingOrderRecordListResponse>,
                    groupViewModel
                )
            }
            else -> null
        } as? CardItem<CardModel<out Any?>>
    }
}
