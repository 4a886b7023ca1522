/*
 * Arrears charge items for one community, plus a payment status read through isPaid. The id and
 * tips are private.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

/**
 * 欠费费项响应
 */
data class ArrearsChargeTypeResponse(
    /* 小区ID */
    private val communityId: String? = null,
    /* 小区名称 */
    val communityName: String? = null,
    /* 费项提示 */
    private val paymentTips: String? = null,
    /* 账单缴费状态，0：已缴费 */
    private val payStatus: Int = 0,
    /* 欠费费项列表 */
    val arrearsItemListTypes: List<ArrearsItem>? = null,
) : Serializable {
    /**
     * A status of 0 means paid, so the default value of 0 also counts as paid.
     */
    fun isPaid(): Boolean {
        return payStatus == 0
    }

    companion object
}
