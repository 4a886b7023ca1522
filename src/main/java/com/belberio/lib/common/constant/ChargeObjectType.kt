/*
 * Charge recipients keyed by lowercase string codes, not integers, with private labels.
 */
package com.belberio.lib.common.constant

/**
 * ChargeObjectType:收费对象
 *
 */
enum class ChargeObjectType(val value: String, private val desc: String) {
    OWNER("owner", "业主"),
    DEVELOPER("developer", "开发商")

    ;
}
