package com.belberio.lib.common.constant

/** What the parking-fee order search matches: the customer or the plate. */
enum class OrderRecordSearchType(val code: String) {
    CUSTOMER("1"),
    LICENSE("2"),
}
