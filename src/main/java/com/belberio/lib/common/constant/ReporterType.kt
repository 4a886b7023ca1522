/*
 * Reporter kinds: plain customer as 1, enterprise customer member as 2.
 */
package com.belberio.lib.common.constant

enum class ReporterType(val value: Int, private val desc: String) {
    CUSTOMER(1, "客户"),
    ENTERPRISE(2, "政企客户成员"),
    ;

}
