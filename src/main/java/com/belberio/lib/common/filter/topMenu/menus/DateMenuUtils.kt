/*
 * Recognizes the custom-date menu item by its item value and keeps one shared Date, created when
 * the object loads, that other code treats as "no date".
 */
package com.belberio.lib.common.filter.topMenu.menus

import com.belberio.lib.common.filter.topMenu.TopMenuModel
import java.util.Date

object DateMenuUtils {
    private fun isCustomizeDate(item: TopMenuModel): Boolean {
        return "customize_date" == item.itemValue
    }

    fun isDateMenu(item: TopMenuModel): Boolean {
        return isCustomizeDate(item)
    }

    val PlaceholderDate = Date()
}
