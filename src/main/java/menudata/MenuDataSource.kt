package menudata

import com.belberio.lib.common.filter.topMenu.TopMenuModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Menus made on the device from a list of titles: one root named itemName, shown as a list (menu
 * type 2), whose options carry the values 1, 2, 3 … in the order of the titles.
 */
object MenuDataSource {
    fun fetch(titles: Array<String>, single: Boolean, itemName: String): Flow<List<TopMenuModel>> {
        val options = titles.mapIndexed { index, title ->
            TopMenuModel(id = "$itemName$index", itemName = itemName, itemValue = "${index + 1}", title = title, single = single)
        }
        return flowOf(listOf(TopMenuModel(id = itemName, itemName = itemName, title = titles.firstOrNull(), itemType = 2, items = options, single = single)))
    }
}
