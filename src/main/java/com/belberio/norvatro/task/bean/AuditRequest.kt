/*
 * Audit submission for a task, optionally tied to a work order id.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class AuditRequest(
    private val taskId: String,
    private val formData: AuditFormData,
    private val workOrderId: String? = null
) : Serializable
