/*
 * Three tab kinds, each carrying the name its tab shows.
 */
package com.belberio.lib.common.filter.level

enum class TabNameType(val tabName: String) {
    BUILDING("建筑"),
    PARKING("车场"),
    OTHER("其他");
}
