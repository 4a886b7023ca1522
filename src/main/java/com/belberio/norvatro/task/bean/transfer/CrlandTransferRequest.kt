/*
 * Pairs a task id with the transfer form data sent for it.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

data class CrlandTransferRequest(
    private val taskId: String,
    private val formData: CrlandTransferFormData
) : Serializable
