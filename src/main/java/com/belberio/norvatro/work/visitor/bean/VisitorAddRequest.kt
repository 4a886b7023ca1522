package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

/**
 * 添加访客记录表单
 */
data class VisitorAddRequest(
    val visitorName: String? = null,
    val communityId: String? = null,
    val communityName: String? = null,
    val visitorPhoneType: String? = null,
    val visitorPhone: String? = null,
    val houseId: String? = null,
    val houseAddr: String? = null,
    val custId: String? = null,
    val estimatedStartTime: String? = null,
    val estimatedEndTime: String? = null,
    val carNumber: String? = null,
    val visitReason: Int? = null,
    val authorizeBTDoors: Boolean? = null,
    val authorizeQRDoors: Boolean? = null,
) : Serializable
