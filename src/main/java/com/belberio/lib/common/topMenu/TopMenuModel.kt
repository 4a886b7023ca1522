/*
 * A menu node read from JSON with Gson, whose items list can hold child nodes, so the nodes form a
 * tree. Check state lives in the mutable isChecked and extraInfo fields, which are left out of
 * equality, so a node equals its copy whatever its check state. itemValue is untyped and is read
 * through itemValueInt or itemValueLong, which convert it and fall back to a default.
 */
package com.belberio.lib.common.topMenu

import androidx.annotation.Keep
import com.belberio.lib.utils.Logger
import com.google.gson.annotations.SerializedName

@Keep
data class TopMenuModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("itemValue")
    val itemValue: Any?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("menuType")
    val menuType: Int = 0,
    @SerializedName("single")
    val single: Boolean = false,
    @SerializedName("items")
    val items: List<TopMenuModel>? = null,
    @SerializedName("quick")
    val quickMenu: Boolean = false,
    var isChecked: Boolean = false,
    var extraInfo: HashMap<String, Any?>? = null
) {
    /**
     * Clears the whole subtree depth-first: every child is cleared before this node.
     */
    fun clearCheck() {
        items?.forEach { it.clearCheck() }
        isChecked = false
    }

    // Only id, itemValue, title, menuType, single and items take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check uses javaClass, so only exact TopMenuModel instances can compare equal.
        if (javaClass != other?.javaClass) return false

        other as TopMenuModel

        if (id != other.id) return false
        if (itemValue != other.itemValue) return false
        if (title != other.title) return false
        if (menuType != other.menuType) return false
        if (single != other.single) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Hashes the same fields as equals except items, so equal nodes still hash alike while the
     * child list is not walked.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (itemValue?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + menuType
        result = 31 * result + single.hashCode()
        return result
    }

    companion object {
        private const val EMPTY_MENU = "emptyRoot"

        /**
         * Sentinel node with all four leading fields set to the same marker text; it has no items,
         * so isRootMenu is false, and its string itemValue makes itemValueInt return the default.
         */
        val emptyRoot = TopMenuModel(
            EMPTY_MENU,
            EMPTY_MENU,
            EMPTY_MENU,
            EMPTY_MENU
        )
    }

    /**
     * True only when items is non-null and non-empty; a node with an empty list counts as a leaf.
     */
    val isRootMenu: Boolean
        get() = items != null && items.isNotEmpty()


    /**
     * 判断菜单node数据是否合法
     */
    val isValidNode: Boolean
        get() {
            // Only itemName and itemValue are required; id and title may still be null on a valid
            // node.
            val valid = itemName != null && itemValue != null
            if (!valid) {
                Logger.warn("TopMenu", "invalidate menu, $title, itemName or itemValue is null")
            }
            return valid
        }

    /**
     * Int values pass through; anything else goes through toString, so "12" gives 12, while a
     * Double such as 12.0 gives the text "12.0", which toIntOrNull rejects, so defaultValue is
     * returned.
     */
    fun itemValueInt(defaultValue: Int = 0): Int {
        val value = when (itemValue) {
            is Int -> {
                itemValue
            }

            null -> {
                defaultValue
            }

            else -> {
                val value = itemValue.toString()
                value.toIntOrNull() ?: defaultValue
            }
        }
        return value
    }

    /**
     * Only Long passes through unchanged; an Int 7 becomes "7" and then 7L, while a Double 7.0
     * gives "7.0" and falls back to defaultValue.
     */
    fun itemValueLong(defaultValue: Long = 0L): Long {
        val value = when (itemValue) {
            is Long -> itemValue
            null -> {
                defaultValue
            }

            else -> {
                val value = itemValue.toString()
                val parsed = value.toLongOrNull() ?: defaultValue
                parsed
            }
        }
        return value
    }
}
