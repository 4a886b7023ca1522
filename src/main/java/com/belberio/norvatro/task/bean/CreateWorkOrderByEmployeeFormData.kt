/*
 * Holds the form an employee fills in to create a work order: problemDesc is the only property
 * without a default, and every other field defaults to null, so callers set only the fields a
 * given order uses. As a data class it gets value equality, hashing and copy, and Serializable
 * lets it be passed whole.
 */
package com.belberio.norvatro.task.bean

import androidx.annotation.Keep

import com.belberio.lib.common.bean.workorder.EhsContent
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.HospitalContent

import java.io.Serializable

@Keep
data class CreateWorkOrderByEmployeeFormData(
    val problemDesc: String?,
    val imgUrls: List<String>? = null,
    val problemTypeId: String? = null,
    val problemTypeName: String? = null,
    val positionId: String? = null,
    val positionName: String? = null,
    val crlandCommunityId: String? = null,
    val crlandCommunityName: String? = null,
    val crlandWorkOrderType: Int? = null,
    val hospitalContent: HospitalContent? = null,
    val expectServiceTime: String? = null,
    val ehsContent: EhsContent? = null,
    val gridInfo: GridInfo? = null
) : Serializable
