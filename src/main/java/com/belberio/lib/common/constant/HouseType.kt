/*
 * Shop-unit house types with their code and label; code returns value.
 */
package com.belberio.lib.common.constant

/**
 * 房屋类型；合并、拆分、投资三种为铺位
 */
enum class HouseType(val value: Int, val desc: String) {
    UNKNOWN(-1, "未知"),
    MERGE_BUNK(3, "合并铺"),
    SPLIT_BUNK(4, "拆分铺"),
    INVESTMENT_BUNK(5, "投资铺"),
    ;

    val code: Int get() = value
}
