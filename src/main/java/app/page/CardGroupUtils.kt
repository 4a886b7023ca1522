/*
 * Prepares page models for display: cards without a group get a group of their own, and each group
 * maps to a TypeHolder from its group type and style. CardGroupUtils offers fillGroups as a static
 * call.
 */
package app.page

import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.page.model.TypeHolder

/**
 * 填充分组数据
 */
fun <T> PageModel<T>.fillGroups(): PageModel<T> {
    when {
        items.isNullOrEmpty() -> {}
        // Groups are built only when the card list has items and the group list is empty. If
        // groups is null, the safe call adds nothing.
        groups.isNullOrEmpty() -> {
            groups?.addAll(items.toGroups())
        }
    }
    return this
}

fun <T> ArrayList<CardModel<T>>.toGroups(): ArrayList<CardGroupModel<T>> {
    // Wraps each card in its own new group, in card order; three cards become three one-card
    // groups.
    return mutableListOf<CardGroupModel<T>>().also { newGroups ->
        forEach { card ->
            newGroups.add(CardGroupModel<T>().apply { cards?.add(card) })
        }
    } as ArrayList<CardGroupModel<T>>
}

fun <T> CardGroupModel<T>.toTypeHolder(): TypeHolder {
    // For groupType 1, a group whose first card has cardType 5 and styleType 2 gives TypeHolder(1,
    // groupStyle, 5, 2). Any other type, or an empty group, gets 0 and 1.
    return when (groupType) {
        // groupType 为 1 时取第一张卡片的类型
        1 -> if (cards.isNullOrEmpty()) TypeHolder(groupType, groupStyle, 0, 1) else
            TypeHolder(groupType, groupStyle, cards[0].cardType, cards[0].styleType)
        else -> TypeHolder(groupType, groupStyle, 0, 1)
    }
}

/** [fillGroups] in the static form its callers also use. */
object CardGroupUtils {
    fun <T> fillGroups(model: PageModel<T>): PageModel<T> = model.fillGroups()
}
