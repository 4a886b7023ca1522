package sort

import com.belberio.lib.common.filter.topMenu.TopMenuModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The plan-job list's sort menu: its options live in the app, not on the server.
 */
object SortMenuRepository {

    /** One single-choice menu of the sort orders; the first is checked by default. */
    fun defaultMenus(): List<TopMenuModel> = listOf(
        TopMenuModel(
            title = "排序",
            itemType = 2,
            single = true,
            items = listOf(
                TopMenuModel(itemValue = 1, title = "开始时间倒序", defaultChecked = true),
                TopMenuModel(itemValue = 2, title = "开始时间升序"),
                TopMenuModel(itemValue = 3, title = "过期时间倒序"),
                TopMenuModel(itemValue = 4, title = "过期时间升序"),
                TopMenuModel(itemValue = 5, title = "完成时间倒序"),
            ),
        )
    )

    /**
     * The menus under the request key [itemName], each option keyed by it so that its value is
     * sent as that parameter.
     */
    fun load(menus: List<TopMenuModel>, single: Boolean, itemName: String): Flow<List<TopMenuModel>> =
        flowOf(menus.map { menu ->
            menu.copy(
                itemName = itemName,
                single = single,
                items = menu.items?.map { it.copy(itemName = itemName, single = single, isChecked = it.defaultChecked) },
            )
        })
}
