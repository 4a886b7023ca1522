/*
 * Deposit refund states, each pairing an integer code with a text color and background drawable.
 */
package com.belberio.lib.common.constant

import res.ColorRes
import res.DrawableRes

/**
 * UNKNOWN uses 0 as its background instead of a DrawableRes entry, unlike the three refund
 * outcomes.
 */
enum class DepositRefundStatus(val value: Int, private val desc: String, val textColor: Int, val background: Int) {
    // 退款状态（1退款成功/2退款中/3退款失败）
    UNKNOWN(-1, "未知", ColorRes.colorNeutral, 0),
    REFUND_SUCCESS(1, "退款成功", ColorRes.colorSuccess, DrawableRes.bgRefundSuccess),
    REFUNDING(2, "退款中", ColorRes.colorInProgress, DrawableRes.bgRefunding),
    REFUND_FAIL(3, "退款失败", ColorRes.colorError, DrawableRes.bgRefundFail),
    ;
}
