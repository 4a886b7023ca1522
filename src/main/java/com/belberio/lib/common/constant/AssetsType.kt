/*
 * Asset categories, each with an integer code and a Chinese label; codes skip 5.
 */
package com.belberio.lib.common.constant

enum class AssetsType(val value: Int, val desc: String) {

    HOUSE(1, "房屋"),
    PARKING(2, "车位"),
    ENTERPRISE(3, "企业"),
    LOCATION(4, "地点"),
    INDUSTRY(6, "产业园"),
    UNKNOWN(-1, "未知");
}
