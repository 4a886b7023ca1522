/*
 * Value type for one selected building or grid entry that converts back into either of the two
 * choice beans used for selection.
 */
package com.belberio.norvatro.work.decorate.bean

import com.belberio.norvatro.work.houseFiles.api.bean.CommunityBuildingItem

import java.io.Serializable

data class Building(val id: String, private val name: String): Serializable {

    /**
     * 转换为 ChoiceDecorateBuildingItemBean
     */
    fun toChoiceDecorateBuildingItemBean(): ChoiceDecorateBuildingItemBean {
        return ChoiceDecorateBuildingItemBean(CommunityBuildingItem(id, name, 0))
    }

    fun toChoiceDecorateServerNetsBean(): ChoiceDecorateServerNetsBean {
        // Name is passed before id, matching the meshName-then-meshId constructor order;
        // unitNameListDesc is left as an empty string.
        return ChoiceDecorateServerNetsBean(name, id, "")
    }

    override fun toString(): String {
        return "[$name $id]"
    }
}
