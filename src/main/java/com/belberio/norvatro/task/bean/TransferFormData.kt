package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 任务转审，表单数据
 * @property reason 转审原因
 * @property imgUrls 凭证信息
 */
data class TransferFormData(
    val reason: String,
    val imgUrls: List<String>?
) : Serializable
