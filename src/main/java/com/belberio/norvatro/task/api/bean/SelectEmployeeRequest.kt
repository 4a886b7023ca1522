/*
 * Paged employee search parameters: a query, optional community ids, and a page number and size
 * that default to 1 and 10. Compared by value.
 */
package com.belberio.norvatro.task.api.bean

import java.io.Serializable

/**
 * 员工查询请求
 */
class SelectEmployeeRequest(
  private val query: String,
  private val communityIds: List<String>? = null,
  private val pageNum: Int = 1,
  private val pageSize: Int = 10,
) : Serializable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectEmployeeRequest) return false

    if (query != other.query) return false
    if (communityIds != other.communityIds) return false
    if (pageNum != other.pageNum) return false
    if (pageSize != other.pageSize) return false

    return true
  }

  override fun hashCode(): Int {
    var result = query.hashCode()
    result = 31 * result + (communityIds?.hashCode() ?: 0)
    // Int fields are added as their own hash: with the first two fields folded into h, page 1 and
    // size 10 give 31*(31*h+1)+10.
    result = 31 * result + pageNum
    result = 31 * result + pageSize
    return result
  }

  override fun toString(): String {
    return "SelectEmployeeRequest(query=$query, communityIds=$communityIds, pageNum=$pageNum, pageSize=$pageSize)"
  }
}
