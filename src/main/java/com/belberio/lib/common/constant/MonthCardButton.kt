/*
 * Each button's status is a MonthCardType code, so a row's status picks its action through
 * fromValue.
 */
package com.belberio.lib.common.constant

/** The action a monthly-card row offers in each state. */
enum class MonthCardButton(val status: Int, val text: String) {
    REVIEW(MonthCardType.PENDING_REVIEW.code, "审核"),
    HANDLE(MonthCardType.QUEUEING.code, "办理"),
    COLLECT(MonthCardType.PENDING_PAYMENT.code, "收费"),
    RETRY(MonthCardType.PENDING_ACTIVATION.code, "重新开卡");

    companion object {
        /**
         * Null or a status with no action, such as 5, gives null, so no button.
         */
        fun fromValue(status: Int?): MonthCardButton? = entries.firstOrNull { it.status == status }
    }
}
