/*
 * Serializable request naming the community and customer whose doors are listed, compared by both
 * values.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

/**
 * 用户门禁列表请求体
 * @param communityId 当前项目ID
 */
class UserDoorListRequest(private val communityId: String? = null, private val custId: String? = null) : Serializable {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		
		if (other !is UserDoorListRequest) {
			return false
		}
		
		val that: UserDoorListRequest = other
		
		if (communityId != that.communityId) {
			return false
		}
		
		return custId == that.custId
	}
	
	override fun hashCode(): Int {
		// A null field contributes 0: communityId "a" (hash 97) with a null custId gives 97*31+0 =
		// 3007.
		var result: Int = communityId.hashCode()
		result = 31 * result + custId.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "UserDoorListRequest(communityId=$communityId, custId=$custId)"
	}
}
