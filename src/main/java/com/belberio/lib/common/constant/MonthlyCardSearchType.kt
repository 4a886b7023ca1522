package com.belberio.lib.common.constant

/** What the monthly-card search matches: the applicant, the plate or the house. */
enum class MonthlyCardSearchType(val code: String) {
    CUSTOMER("1"),
    LICENSE("2"),
    HOUSE("3"),
}
