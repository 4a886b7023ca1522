/*
 * Carries the task id, audit form data and an optional work order id for an archive/audit
 * submission.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class VisitAuditRequest(
    val taskId: String,
    val formData: VisitAuditFormData,
    val workOrderId: String?
) : Serializable
