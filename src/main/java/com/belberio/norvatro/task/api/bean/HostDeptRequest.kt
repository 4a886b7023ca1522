/*
 * Carries the community, type and optional parent and department ids for a host department
 * request.
 */
package com.belberio.norvatro.task.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HostDeptRequest(
    val communityId: String?,
    val type: String?,
    val parentId: String? = null,
    val deptId: String? = null
) : Serializable
