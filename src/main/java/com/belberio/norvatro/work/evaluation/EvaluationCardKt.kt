/*
 * Factory that wraps a generically typed CardModel in an EvaluationCard.
 */
package com.belberio.norvatro.work.evaluation

import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/**
 * The cast is erased at runtime, so a model carrying another item type fails later, when
 * model.item is read.
 */
@Suppress("UNCHECKED_CAST")
fun createCard(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel) =
    EvaluationCard (cardModel as CardModel<EvaluationItem>, groupViewModel)
