/*
 * Work-order position kinds keyed by the string type; the label is read through label().
 */
package com.belberio.lib.common.constant

/**
 * 工单位置类型：楼栋、其他、停车场、车位
 */
enum class PositionType(val type: String, private val desc: String) {
    BUILDING("building", "楼栋"),
    OTHER("other", "其他"),
    PARKING_LOT("parkingLot", "停车场"),
    PARKING_PLACE("parkingPlace", "车位"),
    ;

    fun label(): String = desc
}
