/*
 * Gender codes where FEMALE is 0 and UNKNOWN is 2, so ordinal differs.
 */
package com.belberio.lib.common.constant

/**
 * 性别
 */
enum class Gender(val value: Int, private val desc: String) {
    UNKNOWN(2, "未知"),
    MALE(1, "男"),
    FEMALE(0, "女"),
    ;
}
