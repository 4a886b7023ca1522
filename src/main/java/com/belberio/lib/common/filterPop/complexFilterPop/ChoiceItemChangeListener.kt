package com.belberio.lib.common.filterPop.complexFilterPop

import com.belberio.lib.common.filterPop.complexFilterPop.model.TaskListFilterChoiceItemModel

/**
 * 任务列表筛选选择项 listener
 */
interface ChoiceItemChangeListener {

    // 单个选择项选中回调

    fun onChoiceChanged(item: TaskListFilterChoiceItemModel, parent: TaskListFilterChoiceItemModel)
}
