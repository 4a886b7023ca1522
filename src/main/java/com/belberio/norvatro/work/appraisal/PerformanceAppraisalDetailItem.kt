/*
 * Scored item whose defaults are collapsed, maxScore 20, and currentScore null until set.
 */
package com.belberio.norvatro.work.appraisal

data class PerformanceAppraisalDetailItem(
    val id: String,
    val title: String,
    val score: String,
    val description: String,
    val expanded: Boolean = false,
    val maxScore: Int = 20,
    val currentScore: Int? = null,
)
