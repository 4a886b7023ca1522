/*
 * Holds one transfer form: a required reason plus optional image URLs and ids for classification,
 * problem type, position and community.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

data class CrlandTransferFormData(
    private val reason: String,
    private val imgUrls: List<String>? = null,
    private val classifyId: String? = null,
    private val problemTypeId: String? = null,
    private val positionId: String? = null,
    private val crlandCommunityId: String? = null,
) : Serializable
