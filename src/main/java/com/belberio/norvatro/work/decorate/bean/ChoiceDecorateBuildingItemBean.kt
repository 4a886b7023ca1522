/*
 * Selectable CommunityBuildingItem; because this is a data class, equality and hash include the
 * mutable isChecked flag.
 */
package com.belberio.norvatro.work.decorate.bean

import com.belberio.norvatro.work.houseFiles.api.bean.CommunityBuildingItem

import java.io.Serializable

data class ChoiceDecorateBuildingItemBean(
    val data: CommunityBuildingItem,
    var isChecked: Boolean = false
): Serializable {

    val itemName get() = data.name

}
