package com.norvatro.message

/**
 * Order may be null; no sorting rule is applied here.
 */
class MessageChannel(
    val id: String,
    val name: String,
    private val channelDesc: String?,
    val order: Int?
)
