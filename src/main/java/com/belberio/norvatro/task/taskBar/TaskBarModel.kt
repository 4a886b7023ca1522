/*
 * Holds a task bar's filter state: a tree of filter nodes, two lists of choice groups and a date
 * footer. Each entry carries a staged fake flag next to its committed selected flag, and
 * applySelection copies the staged flags into the committed ones. The query methods read only the
 * committed flags, so staged choices are not reported until applySelection has run.
 */
package com.belberio.norvatro.task.taskBar

import com.belberio.norvatro.task.TaskResourceIds

class TaskBarModel : TaskBarBase() {

    var items: List<FilterTreeNode>? = null

    var groups: List<TaskFilterChoiceItem>? = null

    var extraGroups: List<TaskFilterChoiceItem>? = null

    var segmentModel: TaskListModelSegmentModel = TaskListModelSegmentModel(
        TaskResourceIds.filter_category_label,
        2
    )

    var footer: DateFilter? = null

    var selection: CheckBadgeItem? = null

    /**
     * Leaves selection and segmentModel as they are, so only the four data lists and the footer
     * are reset.
     */
    fun clearData() {
        items = null
        groups = null
        extraGroups = null
        footer = null
    }

    /**
     * Copies the staged flag on each group and its direct children only; a null list does nothing.
     */
    fun syncSelection(data: List<TaskFilterChoiceItem>?) {
        data?.forEach { group ->
            group.isSelected = group.isFakeSelected
            group.child?.forEach { item ->
                item.isSelected = item.isFakeSelected
            }
        }
    }

    /**
     * Commits staged flags three levels into the tree (root, child, grandchild); any deeper nodes
     * keep their old selected value.
     */
    fun applySelection() {
        items?.forEach {
            it.selected = it.fakeSelected
            it.provideChildren()?.forEach { child ->
                child.selected = child.fakeSelected
                child.provideChildren()?.forEach { grandChild ->
                    grandChild.selected = grandChild.fakeSelected
                }
            }
        }
        syncSelection(groups)
        syncSelection(extraGroups)
        // The footer is passed even when it is null.
        applyDateFilter(footer)
    }

    val selectedId: Int?
        get() = (selection?.id as Int?)

    /**
     * The groups list is never consulted here, only items, extraGroups and the footer date.
     */
    fun hasAnyContent(): Boolean {
        return items?.isNotEmpty() == true
                || containsCheckedItem(extraGroups)
                || footer?.selectedDate != null
    }

    fun hasAnyContentWithGroups(): Boolean {
        return items?.isNotEmpty() == true
                || extraGroups?.any { hasChildSelected(it) } == true
                || footer?.selectedDate != null
    }

    /**
     * Example: with four items the root is index 2; if its id is 7 with children 8 (holding 9) and
     * 10, the result is [7, 8, 9, 10].
     */
    fun getSelectedIdPath(): List<Int>? {

        // The third, second or only item is the root of the path.
        val rootItem = when {
            items?.size ?: 0 >= 3 -> items?.get(2)
            items?.size ?: 0 >= 2 -> items?.get(1)
            items?.size == 1 -> items?.get(0)
            else -> null
        } ?: return null

        val result = ArrayList<Int>()
        result.add(rootItem.provideUniqueId() as? Int ?: 0)
        collectIds(rootItem.provideChildren(), result)
        return result
    }

    /**
     * Uses the same index choice as getSelectedIdPath but returns only that node's own id, without
     * descendants.
     */
    fun getDeepestItemId(): Int? {
        return when {
            items?.size ?: 0 >= 3 -> items?.get(2)?.provideUniqueId() as Int
            items?.size ?: 0 >= 2 -> items?.get(1)?.provideUniqueId() as Int
            items?.size == 1 -> items?.get(0)?.provideUniqueId() as Int
            else -> null
        }
    }

    /**
     * Depth-first pre-order walk; any id that is not an Int is recorded as 0 so positions stay
     * aligned.
     */
    fun collectIds(nodes: List<FilterTreeNode>?, result: ArrayList<Int>) {
        if (nodes.isNullOrEmpty()) return
        nodes.forEach { child ->
            result.add(child.provideUniqueId() as? Int ?: 0)
            collectIds(child.provideChildren(), result)
        }
    }

    // Every type-3 group is checked; the last one whose first selected value is an Int wins.
    fun getFirstSelectedIdInGroup3(): Int? {
        // Example: two type-3 groups whose first selected children carry 4 and 6 give 6; groups
        // with nothing selected are skipped.
        val matching = extraGroups?.filter { it.type == 3 }
        return matching?.mapNotNull { group -> group.child?.firstOrNull { it.isSelected }?.type as? Int }?.lastOrNull()
    }

    /**
     * Returns each selected child's type value rather than an id field, in group order; values
     * that are not Int are dropped, and null lists give an empty list.
     */
    fun getSelectedIdsForKind5(): List<Int> {
        val matching = groups?.filter { it.type == 5 }
        return matching?.flatMap { group -> group.child?.filter { it.isSelected }?.mapNotNull { it.type as? Int }.orEmpty() }.orEmpty()
    }

    fun getSelectedIdsForKind4(): List<Int> {
        val matching = groups?.filter { it.type == 4 }
        return matching?.flatMap { group -> group.child?.filter { it.isSelected }?.mapNotNull { it.type as? Int }.orEmpty() }.orEmpty()
    }

    /**
     * Same walk as the Int variants, but keeps only String values.
     */
    fun getSelectedNamesForKind1(): List<String> {
        val matching = groups?.filter { it.type == 1 }
        return matching?.flatMap { group -> group.child?.filter { it.isSelected }?.mapNotNull { it.type as? String }.orEmpty() }.orEmpty()
    }

    fun getSelectedNamesForKind2(): List<String> {
        val matching = groups?.filter { it.type == 2 }
        return matching?.flatMap { group -> group.child?.filter { it.isSelected }?.mapNotNull { it.type as? String }.orEmpty() }.orEmpty()
    }
}
