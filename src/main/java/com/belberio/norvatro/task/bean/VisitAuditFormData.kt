package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 任务归档， 表单数据
 * @property star 评级
 * @property needRework 是否需要重作
 * @property isSuccess 是否是还代回访
 * @property isPassed 是否通过
 * @property reason 回访情况
 * @property imgUrls 还代图片
 */
data class VisitAuditFormData(
    val isSuccess: Int,
    val reason: String,
    val star: Int? = null,
    val needRework: Int? = null,
    val isPassed: Int? = null,
    val imgUrls: List<String>? = null
) : Serializable
