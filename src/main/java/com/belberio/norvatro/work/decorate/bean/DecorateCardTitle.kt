package com.belberio.norvatro.work.decorate.bean

/** A section title between the cards of the decorate detail page. */
data class DecorateCardTitle(val title: String)
