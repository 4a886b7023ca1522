/*
 * Groups a named list of message channels under one group id.
 */
package com.norvatro.message

class MessageGroup(
    val groupId: String,
    val groupName: String,
    val channels: List<MessageChannel>
)
