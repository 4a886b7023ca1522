/*
 * Pass states keyed by the server's string code, with label and colour read through label() and
 * colorRes().
 */
package com.belberio.lib.common.constant

import com.belberio.lib.common.R

/**
 * 月卡通行状态
 */
enum class MonthCardPassType(val status: String, private val desc: String, private val color: Int) {
    WAITING_ACTIVE("0", "待生效", R.color.status_warning),
    ACTIVE("1", "生效中", R.color.status_success),
    EXPIRED("2", "已过期", R.color.status_error),
    ;

    fun label(): String = desc

    fun colorRes(): Int = color

    companion object {
        /**
         * Matching is by string equality, so null or an unlisted code such as "3" gives null.
         */
        fun fromStatus(status: String?): MonthCardPassType? = values().firstOrNull { it.status == status }
    }
}
