/*
 * Pairs a required reason with a nullable list of image URLs.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class CloseFormData(
    val reason: String,
    val imgUrls: List<String>?
) : Serializable
