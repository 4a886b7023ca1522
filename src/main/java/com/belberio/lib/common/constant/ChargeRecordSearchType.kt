/*
 * Charge record search modes; CUSTOMER is declared first with code 4, so ordinal differs from
 * code.
 */
package com.belberio.lib.common.constant

enum class ChargeRecordSearchType(val value: Int, private val desc: String) {
    CUSTOMER(4, "客户"),
    HOUSE(1, "房屋"),
    PARKING(2, "车位"),
    VIRTUAL(3, "虚拟资产"),
    ORDER_NUMBER(5, "订单号")
    ;

}
