/*
 * Paged list query: communityId must be given, the filters default to null, and paging defaults to
 * page 1 with size 20.
 */
package com.belberio.norvatro.work.parkingSpace.model

import java.io.Serializable

data class ParkingSpaceRequest(
    val communityId: String?,
    val status: String? = null,
    val currentMonthExpire: Int? = null,
    val keyword: String? = null,
    val searchType: String? = null,
    val pageNum: Int = 1,//页码 默认值: 1
    val pageSize: Int = 20//每页数据量 默认值: 20
) : Serializable
