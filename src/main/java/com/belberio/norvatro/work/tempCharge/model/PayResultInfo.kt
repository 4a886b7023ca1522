/*
 * Carries a payment's outcome: order and transaction numbers, a status code, and the payer, time,
 * amount, method and total discount; every field is nullable.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class PayResultInfo(
    val billType: String?,
    val orderNum: String?,
    val outTransactionNo: String?,
    val payCode: String?,
    val payStatus: Int?,
    /**
     * 支付成功的用户昵称
     */
    val payMember: String?,
    /**
     * 支付成功的用户电话
     */
    val payMemberMobile: String?,
    /**
     * 支付时间
     */
    val payTime: String?,
    /**
     * 支付成功的金额
     */
    val payMoney: String?,
    /**
     * 支付方式
     */
    val paymentMethod: String?,
    /**
     * 优惠总金额
     */
    val payPenalty: String?,
)
