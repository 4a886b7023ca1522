/*
 * Serializable approval form with a required reason, complaint type and pass flag, plus optional
 * image URLs.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class ApproveFormData(
    private val reason: String,
    private val complaintType: Int,
    private val isPassed: Int,
    private val imgUrls: List<String>?
) : Serializable
