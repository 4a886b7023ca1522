/*
 * Holds one node of the filter menu tree, parsed by Gson from the JSON names shown, with child
 * nodes in items and a mutable checked flag on each node. Helpers read itemValue as Int or Long
 * whatever type it was parsed into, check whether a node can be used, and clear the checked flags
 * of a whole subtree. Equality ignores itemName, defaultChecked, quickMenu, isChecked and
 * extraInfo. A shared sentinel instance stands for an empty root.
 */
package com.belberio.lib.common.filter.topMenu

import androidx.annotation.Keep
import com.belberio.lib.utils.Logger
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TopMenuModel(
    @SerializedName("id") val id: String? = null,         // 唯一id
    @SerializedName("itemName") val itemName: String? = null,  // 唯一code
    @SerializedName("itemValue") val itemValue: Any? = null,   // 实际值，通常 id或者code，使用的时候再确定类型
    @SerializedName("title") val title: String? = null,         // 显示名称
    @SerializedName("menuType") val itemType: Int = 0,            // 选项类型   决定了展示形式
    @SerializedName("items") val items: List<TopMenuModel>? = null,         // 子选项
    @SerializedName("single") val single: Boolean = false,         // 用于判断展示形式
    @SerializedName("defaultChecked") val defaultChecked: Boolean = false, //是否默认选中
    @SerializedName("quick") val quickMenu: Boolean = false, //是否列表 快捷查询
    var isChecked: Boolean = false,     // 是否已经点选了
    var extraInfo: HashMap<String, Any>? = null
) :
    Serializable {
    /**
     * A node is a root only when it has at least one child; null and empty items both give false.
     */
    fun isRootMenu() = !items.isNullOrEmpty()

    /**
     * Returns false and logs the title when itemName or itemValue is null.
     */
    fun isValidNode(): Boolean {
        return (itemName != null && itemValue != null).also {
            if (!it) Logger.info("TopMenu", "invalidate menu, $title, itemName or itemValue is null")
        }
    }

    /**
     * Values that are not Int are parsed from their toString, so "12" gives 12, while 3.0 or "abc"
     * give default because toIntOrNull rejects them.
     */
    fun itemValueInt(default: Int = 0): Int {
        return when (itemValue) {
            is Int -> itemValue
            null -> default
            else -> itemValue.toString().toIntOrNull() ?: default
        }
    }

    /**
     * An Int value such as 5 is not a Long, so it goes through toString and still gives 5L.
     */
    fun itemValueLong(default: Long = 0): Long {
        return when (itemValue) {
            is Long -> itemValue
            null -> default
            else -> itemValue.toString().toLongOrNull() ?: default
        }
    }

    /**
     * Recurses depth-first, clearing every descendant before this node.
     */
    fun clearCheck() {
        items?.forEach {
            it.clearCheck()
        }
        isChecked = false
    }

    /**
     * Comparing items recurses into each child's equals, so two trees are equal only if their
     * whole subtrees match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TopMenuModel

        if (id != other.id) return false
        if (itemValue != other.itemValue) return false
        if (title != other.title) return false
        if (itemType != other.itemType) return false
        if (single != other.single) return false
        if (items != other.items) return false

        return true
    }

    /**
     * A null id hashes to 0 through Kotlin's nullable hashCode. Leaving items out still agrees
     * with equals, because equal objects share all the hashed fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (itemValue?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + itemType
        result = 31 * result + single.hashCode()
        return result
    }

    companion object {
        private const val EMPTY_MENU = "emptyRoot"
        /**
         * Every identifying field holds the same marker, so isValidNode is true for it and
         * isRootMenu is false; emptyRoot returns this one instance each time.
         */
        private val EMPTY_ROOT = TopMenuModel(
            id = EMPTY_MENU,
            itemName = EMPTY_MENU,
            itemValue = EMPTY_MENU,
            title = EMPTY_MENU,
        )

        val emptyRoot get() = EMPTY_ROOT
    }
}
