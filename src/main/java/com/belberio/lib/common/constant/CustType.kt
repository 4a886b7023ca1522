/*
 * Customer roles with codes zero to three, plus -1 for unknown.
 */
package com.belberio.lib.common.constant

enum class CustType(val value: Int, val desc: String) {
    OWNER(0, "业主"),
    FAMILY(1, "家属"),
    TENANT(2, "租户"),
    TEMPORARY_STAFF(3, "临时人员"),
    UNKNOWN(-1, "未知"),
    ;
}
