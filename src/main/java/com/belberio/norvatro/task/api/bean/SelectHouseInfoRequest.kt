/*
 * House search parameters, a community id and a keyword, both nullable and compared by value.
 */
package com.belberio.norvatro.task.api.bean

import java.io.Serializable

/**
 * 房屋查询请求
 */
class SelectHouseInfoRequest(
  private val communityId: String?,
  private val keyword: String?,
) : Serializable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectHouseInfoRequest) return false

    if (communityId != other.communityId) return false
    if (keyword != other.keyword) return false

    return true
  }

  override fun hashCode(): Int {
    // A null field adds 0, so a request with both fields null hashes to 0.
    var result = communityId?.hashCode() ?: 0
    result = 31 * result + (keyword?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SelectHouseInfoRequest(communityId=$communityId, keyword=$keyword)"
  }
}
