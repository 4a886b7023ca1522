/*
 * Maps each bill status code to its label and a colour resource; code returns value.
 */
package com.belberio.lib.common.constant

import com.belberio.lib.common.R

/**
 * 账单状态（0未缴/1已缴/2已过期）
 */
enum class BillStatus(val value: Int, val desc: String, val color: Int) {
    /**
     * UNKNOWN takes -1, outside the codes 0 to 2.
     */
    UNKNOWN(-1, "未知", R.color.status_neutral),
    NOT_PAID(0, "未缴", R.color.status_warning),
    PAID(1, "已缴", R.color.status_success),
    EXPIRED(2, "已过期", R.color.status_error),
    ;

    val code: Int get() = value
}
