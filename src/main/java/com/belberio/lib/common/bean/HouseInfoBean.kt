package com.belberio.lib.common.bean

import java.io.Serializable

/**
 * Data class equality compares houseId and houseInfo by value.
 */
data class HouseInfoBean(
    val houseId: String?,
    val houseInfo: String?): Serializable
