/*
 * Pairs each monthly-card status code with the colour resource of its list text.
 */
package com.belberio.lib.common.constant

import com.belberio.lib.common.R

/**
 * 月卡状态（0待生效/1生效中/2已失效/3已过期），颜色用于列表上的状态文字
 */
enum class MonthCardStatus(val value: Int, val color: Int) {
    /**
     * UNKNOWN takes -1, outside the codes 0 to 3.
     */
    UNKNOWN(-1, R.color.status_neutral),
    PRE_ACTIVE(0, R.color.status_warning),
    ACTIVE(1, R.color.status_success),
    INACTIVE(2, R.color.status_neutral),
    EXPIRED(3, R.color.status_error),
    ;
}
