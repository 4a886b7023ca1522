package com.belberio.lib.common.filterPop.complexFilterPop

import com.belberio.lib.common.filterPop.complexFilterPop.model.TaskListFilterChoiceItemModel

/**
 * 任务列表筛选选择项 listener
 */
interface ChoiceItemListener {

    // 点击单个选择项

    fun onItemClick(item: TaskListFilterChoiceItemModel, adapter: TaskListChoiceChildAdapter)
}
