/*
 * Two tab kinds; label is only a constructor parameter and is not kept as a property.
 */
package com.belberio.lib.common.filter.level

enum class TabType(label: String) {
    COMMON("正常"),
    SPECIAL("其他");
}
