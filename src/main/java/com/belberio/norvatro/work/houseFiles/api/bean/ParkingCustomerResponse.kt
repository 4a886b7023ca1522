/*
 * Carries one customer record linked to a parking place, with community, customer, contact and
 * avatar details; every field is nullable, so readers must handle null for each.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so its field
 * names stay as declared.
 */
@Keep
data class ParkingCustomerResponse(
    /**
     * 小区id
     */
    val communityId: String?,
    /**
     * 车位 ID
     */
    val parkingPlaceId: String?,
    /**
     * 业主ID
     */
    val custId: String?,
    /**
     * 客户类型（身份）
     */
    val custType: Int?,
    /**
     * 业主名称
     */
    val custName: String?,
    /**
     * 业主与房屋关系
     */
    val relation: Int?,
    /**
     * 使用状态
     */
    val useStatus: Int?,
    /**
     * 号码类型
     */
    val phoneType: Int?,
    /**
     * 业主电话
     */
    val custPhone: String?,
    /**
     * 客户性质
     */
    val custNature: Int?,
    /**
     * 头像
     */
    val avatarUrl: String?
)
