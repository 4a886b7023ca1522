/*
 * Wraps an ApproveFormData with the task id it applies to.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class ApproveRequest(
    private val taskId: String,
    private val formData: ApproveFormData
) : Serializable
