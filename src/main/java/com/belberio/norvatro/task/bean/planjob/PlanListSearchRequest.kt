/*
 * Holds one plan list search as a serializable value: its scope, search text, search type and page
 * position.
 */
package com.belberio.norvatro.task.bean.planjob

import java.io.Serializable

data class PlanListSearchRequest(
    private val queryScope: Int,
    val searchContent: String,
    val searchType: Int,
    val pageNum: Int,
    private val pageSize: Int
) : Serializable
