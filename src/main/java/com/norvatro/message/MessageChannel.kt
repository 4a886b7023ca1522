/*
 * Holds one channel's identifiers, display name and optional sort order.
 */
package com.norvatro.message

class MessageChannel(
    val id: String,
    val channelName: String,
    val channelId: String,
    val order: Int?
)
