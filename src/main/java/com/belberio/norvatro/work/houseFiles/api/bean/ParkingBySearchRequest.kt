package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

/**
 * 根据关键字搜索车位 请求体
 */
data class ParkingBySearchRequest(
    val communityId: String?,
    val keyword: String,
    val pageNum: Int,
    val pageSize: Int
): Serializable
