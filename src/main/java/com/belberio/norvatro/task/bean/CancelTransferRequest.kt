package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 撤回转单请求数据: the task whose pending transfer is withdrawn.
 */
data class CancelTransferRequest(
    val taskId: String,
) : Serializable
