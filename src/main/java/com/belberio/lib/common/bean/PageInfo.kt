/*
 * Holds an immutable page of data with its counts, and turns the row count into a short badge
 * label.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

/**
 * 当前页面视图表示
 */
data class PageInfo<T>(
    val data: List<T>?,
    val pageCount: Int,
    val pageNum: Int,
    val pageSize: Int,
    val rowCount: Int,
) : Serializable {
    /**
     * Caps the label at "99+". For example, 150 gives "99+", 5 gives "5", and 0 or a negative
     * count gives null.
     */
    fun getRowCountText(): String? {
        return when {
            rowCount > 99 -> "99+"
            rowCount > 0 -> rowCount.toString()
            else -> null
        }
    }
}
