/*
 * Serializable audit form with a required reason and pass flag. The star rating, image URLs and
 * contract details all default to null when omitted.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class AuditFormData(
    private val reason: String,
    private val isPassed: Int,
    private val star: Int? = null,
    private val imgUrls: List<String>? = null,
    private val contractId: String? = null,
    private val contractNo: String? = null,
    private val contractName: String? = null,
    private val contractAmount: String? = null,
) : Serializable
