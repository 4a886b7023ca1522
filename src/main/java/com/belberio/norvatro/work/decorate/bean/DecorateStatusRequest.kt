package com.belberio.norvatro.work.decorate.bean

/**
 * Moves a fitment to another process step (status), or ends it (status 99, with the end type and
 * its description).
 */
data class DecorateStatusRequest(
    val id: String? = null,
    val status: Int? = null,
    val type: String? = null,
    val description: String? = null,
    val opinionText: String? = null,
)
