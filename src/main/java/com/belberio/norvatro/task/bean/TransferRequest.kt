package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 任务转审时，提交转审的参数
 * @property taskId 任务id
 * @property formData 表单数据
 * @property handlers 转审人,获取userId
 */
data class TransferRequest(
    val taskId: String,
    val formData: TransferFormData,
    val handlers: List<String>
) : Serializable
