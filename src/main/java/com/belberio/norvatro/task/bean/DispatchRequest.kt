/*
 * Serializable request carrying a task id, a classify id and a handler list, none nullable.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class DispatchRequest(
    val taskId: String,
    val classifyId: String,
    val handlers: List<String>
) : Serializable
