/*
 * Visit reasons with integer codes that skip 6, so ordinal and code differ.
 */
package com.belberio.norvatro.work.visitor.bean

enum class VisitReason(val value: Int, private val reason: String) {

    FRIEND(1, "亲友拜访"),
    HOUSE_SERVICE(2, "家政保洁"),
    MOVE_HOUSE(3, "搬家搬物"),
    OTHERS(4, "其他"),
    REPAIR(5, "维修"),
    WORK(7, "小区办事"),
    DECORATE(8, "装修");
}
