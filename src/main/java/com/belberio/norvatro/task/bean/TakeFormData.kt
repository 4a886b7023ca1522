package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * takeResult is 1 when taken without a reason and 0 when taken with one.
 */
data class TakeFormData(
    val reason: String? = null,
    val takeResult: Int,  // 1 when taken without a reason, 0 when taken with a reason
    val imgUrls: List<String>? = null,
) : Serializable
