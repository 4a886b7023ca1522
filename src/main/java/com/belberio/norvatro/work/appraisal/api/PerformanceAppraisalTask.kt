/*
 * Carries one appraisal task as the service returns it, with every field nullable, and gives it a
 * string key.
 */
package com.belberio.norvatro.work.appraisal.api

import androidx.annotation.Keep

@Keep
data class PerformanceAppraisalTask(
    val id: Int? = null,
    val appraisalTaskId: String? = null,
    val communityName: String? = null,
    val gridName: String? = null,
    val appraisalType: Int? = null,
    val appraisalRelation: String? = null,
    val appraisalUserList: List<AppraisalUser>? = null,
    val appraisalByUser: AppraisalUser? = null,
    val appraisalCycle: String? = null,
    val taskEndTime: String? = null,
    val appraisalStatus: String? = null,
    val appraisalStatusDesc: String? = null
){
    /**
     * A null id gives an empty string, so the result is never null; for example, id 42 gives "42".
     */
    fun taskId(): String = id?.toString() ?: ""
}
