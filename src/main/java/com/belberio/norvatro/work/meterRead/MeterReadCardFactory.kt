/*
 * Builds a MeterReadCard from an untyped card model, using an unchecked cast that assumes the
 * model carries a MeterReadItem.
 */
package com.belberio.norvatro.work.meterRead

import com.belberio.norvatro.work.meterRead.api.MeterReadItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object MeterReadCardFactory {
    fun create(
        cardModel: CardModel<*>,
        groupViewModel: CardGroupViewModel
    ): MeterReadCard {
        return MeterReadCard(cardModel as CardModel<MeterReadItem>, groupViewModel)
    }
}
