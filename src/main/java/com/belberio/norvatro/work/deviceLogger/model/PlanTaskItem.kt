/*
 * Serializable plan task record with every field nullable and defaulting to null;
 * DeviceLogItem.PlanTaskItemWrap keys it by planJobId, or else by planName and startTime.
 */
package com.belberio.norvatro.work.deviceLogger.model

import java.io.Serializable

data class PlanTaskItem(
    val planJobId: Int? = null,
    val planName: String? = null,
    val planJobStatusType: String? = null,
    val planJobStatus: Int? = null,
    val planJobStatusName: String? = null,
    val timeoutStatus: Int? = null,
    val timeoutStatusDesc: String? = null,
    val startTime: String? = null,
    val planJobExecutor: String? = null,
    val planJobCandidateCount: String? = null,
    val detailUrl: String? = null,
): Serializable
