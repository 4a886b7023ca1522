/*
 * Serializable count request: community id, three nullable filter lists, optional period
 * defaulting null.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

data class CountRequest(
    val communityId: String?,
    val meshIdList: List<String>?,
    val buildingList: List<String>?,
    val companyList: List<String>?,
    val period: String? = null,
) : Serializable
