package com.belberio.norvatro.work.parkingMonthlyCard.model

import java.io.Serializable

// 证件信息
data class CardInfoItem(
    val title: String? = null,
    val value: String? = null,
) : Serializable
