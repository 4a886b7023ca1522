package com.belberio.norvatro.work.appraisal.api

import androidx.annotation.Keep

/**
 * 绩效考核评分提交请求
 */
@Keep
data class SubmitAppraisalScoreRequest(
    val taskId: Int,
    val appraisalComment: String? = null,
    val itemScores: List<ItemScoreEntry>,
)
