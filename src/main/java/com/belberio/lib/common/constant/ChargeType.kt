/*
 * Charge categories with integer codes and labels: temporary as 1, deposit as 2.
 */
package com.belberio.lib.common.constant

enum class ChargeType(val value: Int, val desc: String) {

    // 收费类型（1：临时类，2：押金类）
    TEMP(1, "临时类"),
    DEPOSIT(2, "押金类")
    ;
}
