/*
 * Abstract base for line card items: a CardItem over a CardModel of LineModel that may belong to a
 * group, plus a companion helper that the divider factory calls for its background resource.
 */
package com.belberio.lib.page.general.line

import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

abstract class LineCardViewModel protected constructor(
    model: CardModel<LineModel>,
    groupViewModel: CardGroupViewModel?
) : CardItem<CardModel<LineModel>>(model, groupViewModel) {

    companion object {
        fun getBackgroundRes(viewModel: LineCardViewModel?): Int {
            throw NullPointerException()
        }
    }
}
