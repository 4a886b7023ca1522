package com.belberio.norvatro.task.bean

/**
 * TaskRecordHandler
 */
data class TaskRecordHandler(
    var userId: String,
    var userName: String,
    var mobile: String,
    var prefix: String?
) : java.io.Serializable
