/*
 * Holds the id, the numeric audit result and the description sent for one audit.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

data class AuditRequest(
    private val id: String,
    private val auditResult: Int,
    private val description: String
) : Serializable
