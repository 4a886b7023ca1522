/*
 * Serializable request carrying a work order's modified amount, pay type, optional remark and
 * optional form data.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class AmountRequest(
    private val workOrderId: String,
    private val modifiedAmount: Float,
    private val remark: String?,
    private val payType: Int,
    private val formData: WorkOrderFormData?,
) : Serializable
