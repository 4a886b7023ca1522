/*
 * Yes/no flags coded 1 and 0, with -1 for unknown; label returns desc.
 */
package com.belberio.lib.common.constant

/**
 * 是否（1是/0否）
 */
enum class YesOrNo(val code: Int, val desc: String) {
    UNKNOWN(-1, "未知"),
    YES(1, "是"),
    NO(0, "否"),
    ;

    val label: String get() = desc
}
