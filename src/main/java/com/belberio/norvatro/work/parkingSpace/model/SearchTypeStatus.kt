package com.belberio.norvatro.work.parkingSpace.model

/** What the parking-space search matches: the customer, the plate or the space. */
enum class SearchTypeStatus(val code: String) {
    CUSTOMER("customer"),
    LICENSE("license"),
    SPACE("space"),
}
