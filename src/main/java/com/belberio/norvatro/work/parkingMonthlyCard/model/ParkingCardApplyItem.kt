package com.belberio.norvatro.work.parkingMonthlyCard.model

import java.io.Serializable

/**
 * 申请记录-车位月卡
 */
data class ParkingCardApplyItem(
    val title: String? = null,
    val recordTime: String? = null,
    val contents: List<String>? = null,
    val handlerList: List<UserInfoItem>? = null
) : Serializable
