/*
 * Holds a community id and a virtual-community flag as a serializable request, with equality,
 * hashing and text output written by hand over both fields.
 */
package com.belberio.norvatro.work.tempCharge.model

import java.io.Serializable

class BillCountRequest(
    private val communityId: String?,
    private val isVirtualCommunity: Int
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillCountRequest) return false

        if (communityId != other.communityId) return false
        return isVirtualCommunity == other.isVirtualCommunity
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, so a null id with flag 1 gives 31*0+1 = 1.
        var result = communityId?.hashCode() ?: 0
        result = 31 * result + isVirtualCommunity
        return result
    }

    override fun toString(): String {
        return "BillCountRequest(communityId=$communityId, isVirtualCommunity=$isVirtualCommunity)"
    }
}
