package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 挂起申请请求数据
 */
data class SuspendRequest(
    /**
     * 任务ID
     */
    val taskId: String,

    /**
     * 挂起类型
     */
    val type: String,

    /**
     * 挂起申请信息
     */
    val formData: SuspendFormData?,

    /**
     * 预计服务时间
     */
    val expectServiceTime: String?
) : Serializable
