/*
 * Holds the community, house number, building and unit names of a house, each nullable.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class HouseAsset(
    val communityName: String?, // 园区名称
    val houseNum: String?,      // 房屋编号
    val buildingName: String?,
    val unitName: String?,
)
