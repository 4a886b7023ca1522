/*
 * Builds a KnowledgeCard from an untyped card model; the cast is unchecked, so the model's items
 * must be KnowledgeItem.
 */
@file:JvmName("KnowledgeCardFactory")

package com.belberio.norvatro.work.knowledge

import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

fun create(
  cardModel: CardModel<*>,
  groupViewModel: CardGroupViewModel,
): KnowledgeCard {
  @Suppress("UNCHECKED_CAST")
  return KnowledgeCard(cardModel as CardModel<KnowledgeItem>, groupViewModel)
}
