/*
 * Request body carrying a parking-space record's identifiers, use status, relation and four date
 * strings for an update; every field is nullable.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

data class ModifyParkingRequest(
    private val id: String?,// id
    private val parkingPlaceId: String?,// 车位id
    private val useStatus: Int?,// 使用状态
    private val relation: Int?,// 关系
    private val joinTime: String?,// 入住日期
    private val leaveTime: String?,// 离场日期
    private val rentingTime: String?,// 起租期
    private val deadline: String?// 止租期
): Serializable
