package com.belberio.norvatro.work.parkingMonthlyCard.model

import java.io.Serializable

/**
 * [recordId] 工作流id
 * [suggestion] 拒绝原因
 * [type] 类型
 */
data class CancelOrBackRequest(
    private val recordId: String?,
    private val type: Int,
    private val suggestion: String?,
) : Serializable
