/*
 * Parking space states numbered from 1 to 3, with -1 for unknown.
 */
package com.belberio.lib.common.constant

enum class ParkingState(val value: Int, val desc: String) {
    UES(1, "在用"),
    IDLE(2, "空置"),
    MOVE_OUT(3, "迁出"),
    UNKNOWN(-1, "未知"),
    ;
}
