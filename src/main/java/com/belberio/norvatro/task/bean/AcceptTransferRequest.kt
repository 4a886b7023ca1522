/*
 * Pairs a task id with the transfer-acceptance form data that applies to it.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class AcceptTransferRequest(
    private val taskId: String,
    private val formData: AcceptTransferFormData
) : Serializable
