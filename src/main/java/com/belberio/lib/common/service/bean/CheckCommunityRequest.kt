/*
 * Request body that pairs an API type with community ids; the factory wraps one optional id into a
 * list.
 */
package com.belberio.lib.common.service.bean

import java.io.Serializable

data class CheckCommunityRequest(
    val apiType: String,
    val communityIds: List<String>?
) : Serializable {

    companion object {
        fun ofSingleId(
            apiType: String,
            communityId: String?
        ): CheckCommunityRequest {
            // A null id gives a null list rather than an empty one.
            return CheckCommunityRequest(apiType, communityId?.let { listOf(it) })
        }
    }
}
