package com.belberio.lib.page.general.line

import com.belberio.lib.page.card.CardItem2
import com.belberio.lib.page.model.CardModel

open class LineCardViewModel protected constructor() : CardItem2<CardModel<LineModel>>() {

    companion object {
        /**
         * Always throws, whatever viewModel is passed.
         */
        fun getBackgroundRes(viewModel: LineCardViewModel?): Int {
            throw NullPointerException()
        }
    }
}
