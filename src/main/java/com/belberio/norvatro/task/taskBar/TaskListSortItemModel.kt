package com.belberio.norvatro.task.taskBar

/**
 * 大任务栏的排序选项
 * */
data class TaskListSortItemModel(
    val name: String,
    val type: Any, //筛选状态的唯一key，方便排序
    var selected: Boolean = false, // 标记该选项是否被选中
)
