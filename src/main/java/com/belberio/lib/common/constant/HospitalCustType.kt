/*
 * Hospital customer roles: medical staff as 0, and -1 for unknown.
 */
package com.belberio.lib.common.constant

enum class HospitalCustType(val value: Int, val desc: String) {
    STAFF(0, "医护"),
    UNKNOWN(-1, "未知"),
    ;
}
