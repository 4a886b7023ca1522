/*
 * Groups a user's current community, current virtual community and permission groups into one
 * serializable object with value equality. Each field may be null, and equality relies on the
 * element types' own equals.
 */
package com.belberio.lib.common.service.bean

import java.io.Serializable

class UserInfoEx(
    val currCommunity: Community?,
    val currVirtualCommunity: Community?,
    val  permissionGroups:List<PermissionGroup>?) : Serializable {


    /**
     * Two instances are equal only when all three fields are equal; a null field equals only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserInfoEx) return false

        if (currCommunity != other.currCommunity) return false
        if (currVirtualCommunity != other.currVirtualCommunity) return false
        if (permissionGroups != other.permissionGroups) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance whose fields are all null hashes to 0.
        var result = currCommunity?.hashCode() ?: 0
        result = 31 * result + (currVirtualCommunity?.hashCode() ?: 0)
        result = 31 * result + (permissionGroups?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserInfoEx(currCommunity=$currCommunity, currVirtualCommunity=$currVirtualCommunity, permissionGroups=$permissionGroups)"
    }
}
