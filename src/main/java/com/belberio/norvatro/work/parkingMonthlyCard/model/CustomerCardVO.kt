package com.belberio.norvatro.work.parkingMonthlyCard.model

import java.io.Serializable

/**
 * [availableCardNum] 可领卡数
 * [availableCardNumDesc] 可领卡数描述
 * [version] 停车ERP接口版本
 * [validCardNum] 用户有效停车卡数目
 */
data class CustomerCardVO(
    val version: String? = null,
    private val availableCardNum: Int? = 0,
    private val availableCardNumDesc: String? = null,
    val validCardNum: Int? = 0,
) : Serializable {
    // 可领卡数
    val availableCardNumText get() = if (availableCardNum == null) "" else "${availableCardNum}张"

    // 用户有效卡数
    val validCardNumText get() = if (validCardNum == null) "" else "${validCardNum}张"
}
