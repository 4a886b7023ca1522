/*
 * Carries one serializable page of items with page count, page number, size and row count.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class RowCountPageBean<T>(
    val data: List<T>?,
    val pageCount: Int,
    val pageNum : Int,
    val pageSize : Int,
    val rowCount : Int
): Serializable
