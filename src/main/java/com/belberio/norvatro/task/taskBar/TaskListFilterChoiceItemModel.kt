package com.belberio.norvatro.task.taskBar

/**
 * 筛选选项
 */
data class TaskListFilterChoiceItemModel(
    var viewVisible: Boolean= true,
    val isSubMain: Boolean = false,//是否属于筛选的第一层级
    val name: String,
    val subName: String ?= null,
    val type: Any? = null,
    var selected: Boolean = false,//是否真实选中，用于发送筛选参数
    var fakeSelected: Boolean = false,//是否假选中，用于页面筛选项显示
    val isSingleChoice: Boolean = true,//是否只能单选
    val extra: Any? = null,
    val child: MutableList<TaskListFilterChoiceItemModel>? = null,
    var isChildChanged: Boolean= false,
)
