package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 工单房屋描述 ------------------------------------------------------------- 楼栋 楼层 房屋编号
 * buildingId houseNumName floorName houseId
 */
data class WorkOderHouseItemBean(
    var houseId: String,
    var buildingId: String,
    var floorName: String?,
    var houseNumName: String?
) : Serializable
