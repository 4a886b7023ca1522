/*
 * Quality check results keyed by string codes; each carries a text color, failure error and pass
 * success.
 */
package com.belberio.lib.common.constant

import res.ColorRes

enum class QualityStatus(val value: String, val desc: String, val textColor: Int) {
    UNKNOWN("", "未知", ColorRes.colorDefault),
    CHECKED_FAILED("N", "质检未通过", ColorRes.colorError),
    CHECKED_SUCCESS("Y", "质检通过", ColorRes.colorSuccess),
    ;
}
