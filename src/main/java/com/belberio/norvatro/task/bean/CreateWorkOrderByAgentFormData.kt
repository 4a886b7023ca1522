/*
 * Holds work-order form fields: a required range string, then nullable values that mostly default
 * to null, so callers set only what applies.
 */
package com.belberio.norvatro.task.bean

import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.HospitalContent
import java.io.Serializable

/**
 * A plain class, not a data class, so it has no generated equals or copy. problemDesc and imgUrls
 * have no defaults and must be passed, even as null.
 */
class CreateWorkOrderByAgentFormData(
    val range: String,
    val expectServiceTime: String? = null,
    val problemDesc: String?,
    val imgUrls: List<String>?,
    val problemTypeId: String? = null,
    val problemTypeName: String? = null,
    val positionId: String? = null,
    val positionName: String? = null,
    val crlandCommunityId: String? = null,
    val crlandCommunityName: String? = null,
    val crlandWorkOrderType: Int? = null,
    val hospitalContent: HospitalContent? = null,
    val allowKeyBorrow: Int? = null,
    val gridInfo: GridInfo? = null,
    ) : Serializable
