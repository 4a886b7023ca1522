/*
 * Holds two optional IDs, both defaulting to null so either can be omitted.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class CompleteCrlandFormData(
    val problemTypeId: String? = null,
    val positionId: String? = null
)  : Serializable
