/*
 * Property ownership kinds coded 0 to 4, declared in code order, so ordinal equals value.
 */
package com.belberio.lib.common.constant

/**
 * 产权类型
 */
enum class Property(val value: Int, private val desc: String) {
    GOVEMMENT(0, "政府"),
    ESTATE(1, "地产"),
    PROPERTY(2, "物业"),
    SHARE_OWNER(3, "业主共享"),
    PRIVATE_OWNER(4, "业主私有"),
    ;
}
