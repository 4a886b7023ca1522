package menu

import com.belberio.lib.common.filter.topMenu.TopMenuModel

/**
 * Builds a one-level filter menu from plain titles: one root of tags (menu type 3) whose items
 * carry [filterKey] as their name and their position, counted from [index], as their value.
 */
object MenuModelFactory {

    fun create(titles: Array<String>, filterKey: String, index: Int): List<TopMenuModel> =
        listOf(
            TopMenuModel(
                itemName = filterKey,
                itemType = 3,
                items = titles.mapIndexed { i, title ->
                    TopMenuModel(id = "$filterKey$i", itemName = filterKey, itemValue = index + i, title = title)
                }
            )
        )
}
