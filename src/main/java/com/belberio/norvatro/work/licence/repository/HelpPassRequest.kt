/*
 * Pairs a pass id and audit result with an optional identityPices string list.
 */
package com.belberio.norvatro.work.licence.repository

import java.io.Serializable

data class HelpPassRequest(
    private val passId: String,
    private val auditResult: Int,
    private val identityPices: List<String>?
) : Serializable
