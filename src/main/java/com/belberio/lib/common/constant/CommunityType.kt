/*
 * Project kinds keyed by the integer property named type, not value.
 */
package com.belberio.lib.common.constant

enum class CommunityType(val type: Int, private val desc: String) {
    APP_COMMUNITY(1, "万象服务项目"),
    VIRTUAL_COMMUNITY(2, "虚拟项目"),
    UNKNOWN(-1, "未知"),
    ;
}
