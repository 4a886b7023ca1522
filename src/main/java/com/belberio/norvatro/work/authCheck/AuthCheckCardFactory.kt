/*
 * Wraps an untyped CardModel in an AuthCheckCard. Because of erasure, the cast cannot verify the
 * model's item type.
 */
package com.belberio.norvatro.work.authCheck

import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object AuthCheckCardFactory {
    fun createCard(
        cardModel: CardModel<*>,
        groupViewModel: CardGroupViewModel
    ): AuthCheckCard {
        return AuthCheckCard((cardModel as CardModel<AuthCheckItem?>), groupViewModel)
    }
}
