package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

/**
 * 修改住户信息请求 Bean
 */
data class ModifyCustomerHouseInfo(
    val custHouseId: String,
    val houseId: String,
    val dwellState: String?,
    val rentingTime: String?,
    val deadline: String?,
    val relation: Int?,
    val isOwner: Int?,
    val joinTime: String?,
    val leaveTime: String?
) : Serializable
