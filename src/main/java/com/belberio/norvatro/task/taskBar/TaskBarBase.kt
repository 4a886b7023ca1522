package com.belberio.norvatro.task.taskBar

/**
 * 工单模块的列表页筛选器的抽象基类
 * */
abstract class TaskBarBase {
    /**
     * 判断所有选项组的子项中是否有任意临时选中状态的项
     * @param items : 需要判断的选项组合
     * @return 是否有临时选中的子项
     */
    fun containsCheckedItem(items: List<TaskFilterChoiceItem>?): Boolean {
        // Returns at the first child that is temporarily selected. A null list or null child list
        // counts as none.
        items?.forEach {
            it.child?.forEach { item ->
                if (item.isFakeSelected) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 根据类型查找选项
     * @param type : 筛选类型
     * @param host : 需要查找的选项组合
     * @return 类型匹配的选项，找不到返回null
     */
    fun findItemById(type: Int, host: List<TaskFilterChoiceItem>): TaskFilterChoiceItem? {
        // If several items share a type, the first one wins.
        host.forEach { item ->
            if (item.type == type) {
                return item
            }
        }
        return null
    }

    /**
     * 重置选项的所有子项的选中状态
     * @param itemList : 筛选选项
     * */
    fun resetItemChildStatus(itemList: TaskFilterChoiceItem?) {
        // Clears both the applied and the temporary state. A null item or child list is a no-op.
        itemList?.child?.forEach {
            it.isSelected = false
            it.isFakeSelected = false
        }
    }

    /**
     * 判断选项下的任意子选项是否为实际选中的状态
     * @param item : 筛选选项
     * @return 是否有子选项任意实际选中
     */
    fun hasChildSelected(item: TaskFilterChoiceItem?): Boolean {
        // The "== true" check turns a null item or null child list into false.
        return item?.child?.any { it.isSelected } == true
    }

    /**
     * 判断分组的子节点中是否有任意临时选中状态的项
     * @param group 当前分组节点
     * @return 是否有临时选中的子节点
     */
    fun hasCheckedChild(group: TaskFilterChoiceItem?): Boolean {
        group?.child?.forEach {
            if (it.isFakeSelected) {
                return true
            }
        }
        return false
    }

    /**
     * 判断选项下的任意子项是否有临时选中的状态
     * @param items : 筛选条件项组
     * @return boolean 是否有子项选中
     */
    fun containsCheckedChild(items: List<TaskFilterChoiceItem>?): Boolean {
        items?.forEach {
            it.child?.forEach { item ->
                if (item.isFakeSelected) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 通过备份数据重置筛选日期数据
     * @param dateItemModel : 筛选日期
     */
    fun restoreDateFilter(dateItemModel: FilterDateItemModel?) {
        // If there is a backup, its type and range are copied back. Without one, all three fields
        // are cleared. The backup itself is left untouched.
        dateItemModel?.fakeData?.let {
            dateItemModel.type = it.type
            dateItemModel.createTimeStart = it.createTimeStart
            dateItemModel.createTimeEnd = it.createTimeEnd
        } ?: run {
            dateItemModel?.type = null
            dateItemModel?.createTimeStart = null
            dateItemModel?.createTimeEnd = null
        }
    }

    /**
     * Keeps the date filter's current type and range as its backup, the one restoreDateFilter
     * goes back to when a later choice is cancelled.
     */
    fun applyDateFilter(dateItemModel: FilterDateItemModel?) {
        dateItemModel?.fakeData = dateItemModel?.copy(fakeData = null)
    }
}
