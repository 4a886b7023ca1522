/*
 * Sends a pass id with an audit result, and neither may be null.
 */
package com.belberio.norvatro.work.licence.repository

import java.io.Serializable

data class ConfirmAuditRequest(
    private val passId: String,
    private val auditResult: Int
) : Serializable
