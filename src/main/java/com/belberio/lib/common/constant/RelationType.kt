/*
 * Family relation kinds coded 0 to 3, with -1 for unknown.
 */
package com.belberio.lib.common.constant

enum class RelationType(val value: Int, val desc: String) {
    CHILDREN(0, "子女"),
    MATE(1, "配偶"),
    PARENTS(2, "父母"),
    OTHERS(3, "其他"),
    UNKNOWN(-1, "未知"),
    ;
}
