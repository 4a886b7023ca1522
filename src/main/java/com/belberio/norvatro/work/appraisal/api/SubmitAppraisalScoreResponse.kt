package com.belberio.norvatro.work.appraisal.api

import androidx.annotation.Keep

/**
 * 绩效考核评分提交响应
 */
@Keep
data class SubmitAppraisalScoreResponse(
    val title: String? = null,
    val subTitle: String? = null,
)
