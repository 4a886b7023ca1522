/*
 * Appraisal task detail: header values, totalScore included, are plain strings, evaluator may be
 * null, and evaluatorList and currentComment default to an empty list and null.
 */
package com.belberio.norvatro.work.appraisal

data class PerformanceAppraisalDetail(
    val taskId: String,
    val status: String,
    val subjectName: String,
    val subjectRole: String,
    val subjectProject: String,
    val relation: String,
    val period: String,
    val deadline: String,
    val totalScore: String,
    val evaluator: Evaluator?,
    val evaluators: String,
    val comment: String,
    val items: List<PerformanceAppraisalDetailItem>,
    val evaluatorList: List<Evaluator> = emptyList(),
    val showAppraisalButton: Boolean,
    val currentComment: String? = null
)
