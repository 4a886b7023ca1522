/*
 * Builds a MeterDetailCardViewModel from an untyped card model, using an unchecked cast that
 * assumes the model carries a MeterReadIngItem.
 */
package com.belberio.norvatro.work.meterRead

import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.norvatro.work.meterRead.api.MeterReadIngItem

object MeterDetailCardFactory {
    fun create(
        cardModel: CardModel<*>,
        groupViewModel: CardGroupViewModel
    ): MeterDetailCardViewModel =
        MeterDetailCardViewModel(cardModel as CardModel<MeterReadIngItem>, groupViewModel)
}
