package com.belberio.lib.common.constant

import com.belberio.norvatro.work.R

/** The states of a monthly-card application, as the server sends them (status). */
enum class MonthCardType(val code: Int, val typeName: String, val colorRes: Int) {
    PENDING_REVIEW(1, "待审核", R.color.work2_status_pending),
    QUEUEING(2, "排队中", R.color.work2_status_pending),
    PENDING_PAYMENT(3, "待缴费", R.color.work2_status_warning),
    PENDING_ACTIVATION(4, "待开卡", R.color.work2_status_warning),
    ACTIVATED(5, "已开卡", R.color.work2_status_success),
    EXPIRED_BY_TIMEOUT(6, "已过期", R.color.work2_status_neutral),
    CANCELLED_BY_INVALID(7, "已作废", R.color.work2_status_neutral);

    fun toLabel(): String = typeName

    fun toTextColor(): Int = colorRes

    /** The longer description shown on the detail page; the label where there is none. */
    fun toTextDesc(): String? = when (this) {
        PENDING_REVIEW -> "业主已提交申请，请审核"
        QUEUEING -> "车位已满，申请排队中"
        PENDING_PAYMENT -> "已办理，等待业主缴费"
        PENDING_ACTIVATION -> "业主已缴费，等待开卡"
        else -> null
    }

    companion object {
        fun fromValue(status: Int?): MonthCardType? = entries.firstOrNull { it.code == status }

        fun toMonthCardType(status: Int?): MonthCardType? = fromValue(status)
    }
}
