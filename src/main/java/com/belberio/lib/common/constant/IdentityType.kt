/*
 * Membership roles keyed by numeric strings such as "1", not integers.
 */
package com.belberio.lib.common.constant

enum class IdentityType(val value: String, val desc: String) {
    MEMBER("0", "成员"),
    MANAGER("1", "管理员"),
    UNKNOWN("-1", "未知"),
    ;
}
