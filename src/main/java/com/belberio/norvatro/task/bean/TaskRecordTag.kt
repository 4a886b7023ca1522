package com.belberio.norvatro.task.bean

/**
 * TaskRecordTag
 */
data class TaskRecordTag(var title: String?, var hint: String?) : java.io.Serializable
