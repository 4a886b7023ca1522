/*
 * Stores the whole task bar filter state: a cascading tree, three lists of choice groups, a date
 * filter and list style segment data. applySelections copies pending (fake) flags into committed
 * ones. The getters read committed choices back by group type, and the two check methods report
 * whether any filter is in effect.
 */
package com.belberio.norvatro.task.taskBar

import com.belberio.norvatro.task.TaskResourceIds

/**
 * 功能筛选项 - 全量存储
 */
class TaskFilterState: TaskBarBase() {
    // 三层树级联的数据源
    var treeItems: List<FilterTreeNode>? = null

    // 多选筛选的数据源
    var primaryChoices: List<TaskFilterChoiceItem>? = null
    var secondaryChoices: List<TaskFilterChoiceItem>? = null
    var tertiaryChoices: List<TaskFilterChoiceItem>? = null

    // 日期筛选数据
    var dateFilter: DateFilter? = null

    // 列表样式切换
    var segmentModel: TaskListModelSegmentModel = TaskListModelSegmentModel(TaskResourceIds.S1, 1)
    var segmentState: CheckBadgeItem? = null

    // ---区分不同类型的Choices---

    val selectedNames: List<String>?
        get() = primaryChoices?.firstOrNull { it.type == 1 }
            ?.child?.filter { it.isSelected }?.map { it.type as String }

    val secondaryValue: String?
        get() = lastSelectedValue(secondaryChoices, 2)

    val tertiaryName: String?
        get() = lastSelectedValue(tertiaryChoices, 3)

    /**
     * Reads the same tertiaryChoices as tertiaryName, but from groups of type 4, keeping only Int
     * values.
     */
    val tertiaryId: Int?
        get() = lastSelectedValue(tertiaryChoices, 4)

    /**
     * Takes the type of the first selected child in each group of the given type, and a later
     * group overwrites an earlier one. For example, groups selecting "a" then "b" give "b". A null
     * value or one that is not a T leaves the result unchanged.
     */
    private inline fun <reified T> lastSelectedValue(
        choices: List<TaskFilterChoiceItem>?,
        choiceType: Int
    ): T? {
        var result: T? = null
        choices?.filter { it.type == choiceType }?.forEach { choice ->
            choice.child?.filter { it.isSelected }?.map { it.type }
                ?.takeIf { it.isNotEmpty() }?.first()?.let { value ->
                    if (value is T) result = value
                }
        }
        return result
    }

    // 取树级筛选最终生效的层级ID列表
    val selectedIdPath: List<String>?
        get() {
            // Only one top-level node is used: the third when there are three or more, the second
            // for two, the first for one. An empty list gives null.
            val node = treeItems?.let {
                when {
                    it.size >= 3 -> it[2]
                    it.size >= 2 -> it[1]
                    it.size == 1 -> it[0]
                    else -> null
                }
            } ?: return null
            // The chosen node's id comes first, then its descendants' ids depth-first. For
            // example, c with children c1 (child c1a) and c2 gives [c, c1, c1a, c2], and a null id
            // becomes "null".
            return buildList {
                add(node.provideUniqueId().toString())
                collectUniqueIds(node.provideChildren(), this)
            }
        }

    // 递归收集所有子节点唯一ID
    private fun collectUniqueIds(children: List<FilterTreeNode>?, result: MutableList<String>) {
        children?.forEach { child ->
            result += child.provideUniqueId().toString()
            collectUniqueIds(child.provideChildren(), result)
        }
    }

    /** 是否任一筛选项有选中 */
    fun hasAnySelection(): Boolean {
        // A non-empty tree counts as a selection whatever its nodes' flags are.
        if (treeItems?.isNotEmpty() == true) return true
        if (containsCheckedItem(primaryChoices)) return true
        if (containsCheckedItem(secondaryChoices)) return true
        if (containsCheckedItem(tertiaryChoices)) return true
        if (dateFilter?.selectedDate != null) return true
        return false
    }

    /** 任一/属性筛选器是否有被选中/筛选 */
    fun hasActiveFilters(): Boolean {
        if (treeItems?.isNotEmpty() == true) return true
        if (containsCheckedItem(primaryChoices)) return true
        // Secondary and tertiary children count only while the segment type is 0.
        if (segmentModel.type==0) {
            if (containsCheckedChild(secondaryChoices)) return true
            if (containsCheckedChild(tertiaryChoices)) return true
        }
        if (dateFilter?.selectedDate != null) return true
        return false
    }

    /** 清空筛选项（primaryChoices 除外） */
    fun clearAll() {
        // primaryChoices and the segment fields survive this reset.
        treeItems = null
        secondaryChoices = null
        tertiaryChoices = null
        dateFilter = null
    }

    /** 应用筛选结果到正式字段 */
    fun applySelections() {
        // Pending flags are committed down to the third level only, and deeper nodes are left as
        // they are.
        treeItems?.forEach {
            it.selected = it.fakeSelected
            it.provideChildren()?.forEach {
                it.selected = it.fakeSelected
                it.provideChildren()?.forEach {
                    it.selected = it.fakeSelected
                }
            }
        }
        syncChoiceSelection(primaryChoices)
        syncChoiceSelection(secondaryChoices)
        syncChoiceSelection(tertiaryChoices)
        applyDateFilter(dateFilter)
    }

    /** 同步多选项选中状态到正式字段 */
    private fun syncChoiceSelection(choiceFilters: List<TaskFilterChoiceItem>?) {
        choiceFilters?.forEach { item ->
            item.isSelected = item.isFakeSelected
            item.child?.forEach { it.isSelected = it.isFakeSelected }
        }
    }
}
