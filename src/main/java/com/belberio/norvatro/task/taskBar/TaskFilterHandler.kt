package com.belberio.norvatro.task.taskBar

/**
 * 筛选功能处理接口
 */
interface TaskFilterHandler {
    /** 筛选区域 Tab 数据列表 */
    val filterTabs: List<FilterTabItemModel>

    //总开关
    val isEnabled: Boolean

    /** 判断当前 tab 是否被选中 */
    fun isTabSelected(tab: FilterTabItemModel?): Boolean

    /**
     * Default is false, so tabs cannot be selected unless an implementation overrides this.
     */
    fun canSelectTab(tab: FilterTabItemModel?):Boolean = false

    /** Whether the tab can be used now. */
    fun isTabEnabled(tab: FilterTabItemModel?): Boolean = true

    /** 是否产生过筛选变更 */
    fun hasChanges(): Boolean

    /** 清空所有页内筛选选择 */
    fun clearSelections()

    /** 筛选面板确定后，应用结果到 handler 自身的数据源 */
    fun applyResult(result: FilterResultItemModel)

    /** 筛选面板重置时的额外清理 */
    fun resetFilters()

    /**
     * 执行页内筛选，取本类型选中值和请求数据
     */
    fun getFilterRequest(tab: FilterTabItemModel?): FilterRequestModel

    //统一的默认处理
        /**
         * Only child items are reset; the top-level items keep their own selection flags.
         */
        fun clearChoices(choices: List<TaskFilterChoiceItem>?) {
            choices?.forEach { it.child?.forEach { child ->
                child.isSelected = false
                child.isFakeSelected = false
            }}
        }

        /**
         * Only the date fields are cleared; selectedDate is left untouched, so checks based on it
         * still see a date.
         */
        fun clearDateFilter(dateFilter: DateFilter?) {
            dateFilter?.startDate = null
            dateFilter?.endDate = null
        }

        /**
         * Three levels are cleared, the same depth that applySelections copies.
         */
        fun clearTreeItems(treeItems: List<FilterTreeNode>?) {
            treeItems?.forEach { parent ->
                parent.cleanSelected()
                parent.provideChildren()?.forEach { mid ->
                    mid.cleanSelected()
                    mid.provideChildren()?.forEach { leaf ->
                        leaf.cleanSelected()
                    }
                }
            }
        }

    /** The tabs' selfType values of the plan-job filter (TaskBarFilterConfig): type, status, executor, date. */
    companion object {
        const val FILTER_TYPE1 = 1
        const val FILTER_TYPE2 = 2
        const val FILTER_TYPE3 = 3
        const val FILTER_TYPE4 = 4
    }
}
