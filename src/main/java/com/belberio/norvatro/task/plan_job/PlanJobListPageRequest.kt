/*
 * Carries the filters for one page of the plan job list query: pageNum and queryType are required,
 * every other filter defaults to null, and only queryType can be reassigned.
 */
package com.belberio.norvatro.task.plan_job

import java.time.LocalDateTime

data class PlanJobListPageRequest(
    val pageNum: Int,
    var queryType: Int,
    val communityIds: List<String>? = null,
    val typeIds: List<Int>? = null,
    val status: List<String>? = null,
    val timeoutStatus: List<String>? = null,
    val receivedStatus: List<Int>? = null,
    val jobSource: List<Int>? = null,
    val executeObjectType: Int? = null,
    val startTime: LocalDateTime? = null,
    val endTime: LocalDateTime? = null,
    val executeObjectId: String? = null,
    val communityId: String? = null,
    val userId: String? = null
)
