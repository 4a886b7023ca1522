package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

/**
 * 事由配置
 *
 * @property visitReasonCode 事由编码
 * @property visitReasonName 事由
 * @property passDays 有效天数（天）
 */
data class ReasonPassConfigList(
    val visitReasonCode: Int?,
    val visitReasonName: String?,
    val passDays: Int?
) : Serializable
