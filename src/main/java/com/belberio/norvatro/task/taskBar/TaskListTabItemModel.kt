/*
 * Describes a serializable list tab with a name, a type key and an optional pending count, and
 * builds its display label.
 */
package com.belberio.norvatro.task.taskBar

import java.io.Serializable

/**
 * 工单列表页的TAB标签
 * */
data class TaskListTabItemModel(
    val name: String, // tab的名字
    val type: Any, // tab的类型
    var num: Int?, // tab的代办数量
) : Serializable {
    /**
     * 获取自定义展示工单待办数量的文案，比如最多展示99+
     */
    fun getLabel(): String {
        val numString = if (num != null) {
            // Counts above 99 show as "99+", so 150 gives "99+" and 7 gives "7"; null or negative
            // counts show nothing.
            if (num!! >= 0) (if (num!! > 99) "99+" else "$num") else ""
        } else ""
        return "$name $numString"
    }
}
