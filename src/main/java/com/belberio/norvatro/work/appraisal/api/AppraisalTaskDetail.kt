/*
 * Holds one appraisal task's detail: location, appraisee, cycle, deadline, status, scores,
 * comment, scored items, appraisers and operation log. Every field is nullable with a null
 * default, so any value may be absent.
 */
package com.belberio.norvatro.work.appraisal.api

import androidx.annotation.Keep

/**
 * Keeps the class and its member names intact under code shrinking.
 */
@Keep
data class AppraisalTaskDetail(
    val communityName: String? = null,
    val gridName: String? = null,
    val orgProjectGridDisplay: String? = null,
    val appraiseeName: String? = null,
    val appraiseeMobile: String? = null,
    val appraiseeAppPicture: String? = null,
    val mainPost: String? = null,
    val appraisalCycleDisplay: String? = null,
    val taskEndTime: String? = null,
    val status: String? = null,
    val statusDesc: String? = null,
    val showAppraisalButton: Boolean? = null,
    val showAppraisalacScore: Boolean? = null,
    val appraisalRelation: String? = null,
    val totalScore: Int? = null,
    val totalFullScore: Int? = null,
    val appraisalComment: String? = null,
    val itemList: List<AppraisalDetailItem>? = null,
    val appraiserInfo: List<AppraiserInfo>? = null,
    val opLogList: List<OpLogItem>? = null
)
