/*
 * Represents one workflow node for work orders and converts it into a tab item for the task list
 * bar.
 */
package com.belberio.norvatro.task.bean

import com.belberio.norvatro.task.taskBar.TaskListTabItemModel
import java.io.Serializable

data class WorkOrderProcessNode(
    private val id: String,
    val name: String,
    val processNodeCode: String?
) : Serializable {
    fun toTabItem(): TaskListTabItemModel {
        // A null node code becomes an empty string; the third argument is always -1.
        return TaskListTabItemModel(
            name,
            processNodeCode ?: "",
            -1
        )
    }
}
