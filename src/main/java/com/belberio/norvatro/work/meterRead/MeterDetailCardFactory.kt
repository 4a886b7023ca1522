package com.belberio.norvatro.work.meterRead

import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

fun createMeterDetailCard(
    cardModel: CardModel<*>,
    groupViewModel: CardGroupViewModel
): MeterDetailCardViewModel =
    MeterDetailCardViewModel(cardModel, groupViewModel)
