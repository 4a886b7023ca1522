/*
 * Immutable selection of buildings or grids, tagged by type (fromServerNets sets 1), that picks a
 * display label and can be built from either kind of choice bean.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

data class BuildingList(val list: List<Building>?, val type: Int = 0) : Serializable {

    /**
     * Returns null when list is null, not 0.
     */
    val count: Int? get() = list?.size

    /**
     * 根据 type 显示不同的提示文本
     * 1 - 网格
     * 其他 - 楼栋
     */
    fun getDisplayName(): String {
        // A null or empty list always shows the fixed label, whatever the type.
        if (list.isNullOrEmpty()) return "全部楼栋"

        return if (type == 1) {
            "网格"
        } else {
            "楼栋"
        }
    }

    override fun toString(): String {
        return "BuildingList(list=$list, type=$type)"
    }

    companion object {

        const val MAX_ITEMS = 8

        /**
         * Shared instance with a null list and type 0; empty returns this same object.
         */
        val EMPTY = BuildingList(null)

        val empty get() = EMPTY

        fun fromBuildingItems(list: List<ChoiceDecorateBuildingItemBean>?): BuildingList {
            return BuildingList(
                list = list?.map { bean ->
                    Building(bean.data.id, bean.itemName)
                }
            )
        }

        fun fromServerNets(list: List<ChoiceDecorateServerNetsBean>?): BuildingList {
            return BuildingList(
                list = list?.map { bean ->
                    Building(bean.meshId ?: "", bean.meshName ?: "")
                },
                type = 1
            )
        }
    }
}
