/*
 * Carries one serializable page of items with total, page number, size and page count.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class PageBean<T>(
    val list: List<T>?,
    val total: Int,
    val pageNum : Int,
    val pageSize : Int,
    val pages : Int
): Serializable
