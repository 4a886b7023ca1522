/*
 * Serializable request carrying a nullable community id and search keyword.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

data class SearchHouseListRequest(
    private val communityId: String?,// 园区id
    private val keyword: String?
) : Serializable
