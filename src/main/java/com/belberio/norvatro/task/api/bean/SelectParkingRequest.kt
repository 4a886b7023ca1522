/*
 * Paged parking search by community and keyword; the page defaults to 1 and the size to 10. Value
 * equality covers all four fields.
 */
package com.belberio.norvatro.task.api.bean

import java.io.Serializable

/**
 * 车位搜索请求
 */
class SelectParkingRequest(
  private val communityId: String?,
  private val keyword: String,
  private val pageNum: Int = 1,
  private val pageSize: Int = 10,
) : Serializable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectParkingRequest) return false

    if (communityId != other.communityId) return false
    if (keyword != other.keyword) return false
    // Page number and size take part, so the same search on page 2 is unequal to page 1.
    if (pageNum != other.pageNum) return false
    if (pageSize != other.pageSize) return false

    return true
  }

  override fun hashCode(): Int {
    var result = communityId?.hashCode() ?: 0
    // keyword is hashed with no null fallback because its type is non-null.
    result = 31 * result + keyword.hashCode()
    result = 31 * result + pageNum
    result = 31 * result + pageSize
    return result
  }

  override fun toString(): String {
    return "SelectParkingRequest(communityId=$communityId, keyword=$keyword, pageNum=$pageNum, pageSize=$pageSize)"
  }

}
