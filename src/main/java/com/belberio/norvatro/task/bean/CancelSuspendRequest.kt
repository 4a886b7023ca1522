package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 取消挂起请求数据: the suspended task to resume.
 */
data class CancelSuspendRequest(
    val taskId: String,
) : Serializable
