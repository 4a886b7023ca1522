package com.belberio.norvatro.work.doorOpen.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 楼层信息请求体
 */
@Keep
data class FloorsAndHousesRequest(
    val communityId: String,
    val buildingId: String,
    val unitId: String
): Serializable
