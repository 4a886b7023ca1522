/*
 * Holds the visitor vehicle gate settings and decides, per visit reason, whether a plate is
 * admitted automatically.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

data class AutoLeverLift(
    private var autoLeverLift: Boolean? = null, // 访客配置-车辆门禁-车牌准入规则
    private var allowPassingReasons: List<Int>? = null // 访客配置-车辆门禁-允许自动准入的访客事由
) : Serializable {
    /**
     * Only the friend, move-house and decorate reasons can pass, and then only when autoLeverLift
     * is true; a null flag counts as false.
     */
    fun isLeverLiftAllowed(visitReason: Int?): Boolean {
        return when (visitReason) {
            VisitReason.FRIEND.value,
            VisitReason.MOVE_HOUSE.value,
            VisitReason.DECORATE.value -> this.autoLeverLift == true
            else -> false
        }
    }
}
