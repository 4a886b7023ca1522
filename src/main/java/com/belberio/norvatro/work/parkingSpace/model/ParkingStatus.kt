package com.belberio.norvatro.work.parkingSpace.model

/** The tabs of the property monthly-card list: cards in force, expired, and not begun yet (待生效). */
enum class ParkingStatus(val code: String) {
    NORMAL("1"),
    EXPIRED("2"),
    PENDING("3"),
}
