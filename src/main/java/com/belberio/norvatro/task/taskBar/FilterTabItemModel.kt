package com.belberio.norvatro.task.taskBar

/**
 * 筛选区域的 Tab 数据
 * @param name     Tab 显示名
 * @param filterType  筛选类型
 * @param selfType 本tab在本类型中的具体值
 */
data class FilterTabItemModel(
    val name: String,
    val filterType: Int,
    val selfType:Int
){
    /**
     * Every field takes part in equality, so two tabs with the same name but different selfType
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other !is FilterTabItemModel) return false
        if (this.name!=other.name) return false
        if (this.filterType!=other.filterType) return false
        if (this.selfType!=other.selfType) return false
        return true
    }
}
