/*
 * Residence states from 0 to 2, plus -1 as the unknown code.
 */
package com.belberio.lib.common.constant

enum class HouseState(val value: Int, val desc: String) {
    LEAVE(0, "离开"),
    LIVING(1, "在住"),
    MOVE_OUT(2, "迁出"),
    UNKNOWN(-1, "未知"),
    ;
}
