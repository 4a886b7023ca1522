/*
 * Holds a work order's charge record: bill lines, amount, order and payment data, plus two derived
 * values for display.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class WorkOrderPayDetail(
    // 工单收费信息
    val billDetailVOS: List<BillDetailVOS>,

    // 收费金额
    val money: Float?,

    private val payMember: String?,

    // 缴费方式
    private val paymentMethod: String?,

    private val payMemberMobile: String?,

    // 订单编号
    val orderNum: String?,

    private val transactionNo: String?,

    // 收费时间
    val payTime: String?,

    private val address: String?,

    // 收费状态
    private val payStatus: Int
) : Serializable {

    /**
     * Only status 1 counts as paid; any other value gives false.
     */
    val isPaid: Boolean
        get() = payStatus == 1

    /**
     * Only method code "4" gets a label; null or any other code gives an empty string.
     */
    val paymentMethodName: String
        get() = if (paymentMethod == "4") "微信" else ""
}
