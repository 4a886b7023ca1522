/*
 * Gives each staff working-status code its label, marker drawable and text colour; code returns
 * status.
 */
package com.belberio.lib.common.constant

import com.belberio.lib.common.R

/**
 * 员工工作状态（workingStatusList 的值）；descriptionRes 是状态文字前的标记，colorRes 是文字颜色
 */
enum class WorkStatus(val status: Int, val desc: String, val descriptionRes: Int, val colorRes: Int) {
    /**
     * Only ON_WORKING and ON_LATE use the on marker; OFF_WORKING, ON_REST, ON_VACATION and
     * ON_BUSINESS_TRIP share both marker and colour, so only desc tells them apart.
     */
    ON_WORKING(1, "在岗", R.drawable.work_status_on, R.color.status_success),
    OFF_WORKING(2, "离岗", R.drawable.work_status_off, R.color.status_neutral),
    UNUSUAL_OFF_WORKING(3, "异常离岗", R.drawable.work_status_off, R.color.status_error),
    EARLY_OFF_WORKING(4, "早退", R.drawable.work_status_off, R.color.status_warning),
    ON_REST(5, "休息", R.drawable.work_status_off, R.color.status_neutral),
    ON_VACATION(6, "休假", R.drawable.work_status_off, R.color.status_neutral),
    ON_BUSINESS_TRIP(7, "出差", R.drawable.work_status_off, R.color.status_neutral),
    ON_LATE(8, "迟到", R.drawable.work_status_on, R.color.status_warning),
    ;

    val code: Int get() = status
}
