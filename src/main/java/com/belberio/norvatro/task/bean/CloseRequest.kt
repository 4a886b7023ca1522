/*
 * Wraps a task ID with its required CloseFormData; neither may be null.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class CloseRequest(
    val taskId: String,
    val formData: CloseFormData
)  : Serializable
