package com.belberio.lib.common.constant

/**
 * ENTERPRISE is 2 here but 3 in AssetsType, so the codes don't interchange.
 */
enum class BusinessType(val value: Int, private val desc: String) {

    UNKNOWN(-1, "未知"),

    // 房屋
    HOUSE(1, "房屋"),

    // 企业
    ENTERPRISE(2, "企业"),

    // 产业园
    INDUSTRY(6, "产业园"),

    // 学校
    SCHOOL(9, "学校"),

    // 医院
    HOSPITAL(10, "医院"),
    
    // 街道
    STREET(11, "街道"),

    // 科技园
    TECHNOLOGY_PARK(12, "科技园"),

    // 物流园
    LOGISTICS_PARK(13, "物流园"),

    // 农业园
    AGRICULTURE_PARK(14, "农业园");
}
