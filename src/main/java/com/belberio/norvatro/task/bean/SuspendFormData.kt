package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 挂起申请信息
 */
data class SuspendFormData(
    /**
     * 挂起原因
     */
    val reason: String,

    /**
     * 图片列表
     */
    val imgUrls: List<String>?
) : Serializable
