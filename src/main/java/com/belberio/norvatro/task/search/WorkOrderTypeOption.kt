/*
 * Holds eight fixed search-type options, each a key with a display name. isPersonOrLocation puts
 * five of them into one group by exact name match, so renaming an entry changes its result.
 */
package com.belberio.norvatro.task.search

/**
 * 搜索类型定义。
 */
data class WorkOrderTypeOption(
    val key: String,
    val name: String,
) {
    companion object {
        val types = listOf(
            WorkOrderTypeOption("", "报事人"),
            WorkOrderTypeOption("", "工单ID"),
            WorkOrderTypeOption("", "当前处理人"),
            WorkOrderTypeOption("", "经办人"),
            WorkOrderTypeOption("", "问题描述"),
            WorkOrderTypeOption("", "房屋"),
            WorkOrderTypeOption("", "车位"),
            WorkOrderTypeOption("", "建筑"),
        )
    }

    fun isPersonOrLocation(): Boolean {
        return name == "当前处理人" || name == "经办人" || name == "房屋" || name == "车位" || name == "建筑"
    }

    override fun toString(): String = "TypeItem(key=$key, name=$name)"
}
