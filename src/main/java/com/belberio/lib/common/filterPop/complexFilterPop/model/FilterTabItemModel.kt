/*
 * Describes one filter tab by a label and two integer codes. All properties are read-only, so
 * equality and hash stay fixed after construction.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

class FilterTabItemModel (
    val name: String,
    /**
     * 使用此status来确定具体的筛选行为
     */
    val filterType: Int,
    /**
     * 根据实际业务需求，可以传入不同的值
     */
    val selfType: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterTabItemModel) return false

        if (name != other.name) return false
        if (filterType != other.filterType) return false
        if (selfType != other.selfType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Int fields add in as their own value; with a name hash of h, filterType 2 and selfType 0
        // the result is 31*(31*h+2)+0.
        result = 31 * result + filterType
        result = 31 * result + selfType
        return result
    }

    override fun toString(): String {
        return "FilterTabItemModel(name=$name, filterType=$filterType, selfType=$selfType)"
    }
}
