/*
 * Holds a fixed summary of one decoration record, set once through the constructor. Equals,
 * hashCode and toString are written out by hand and cover all nine properties. Two instances are
 * equal only when every property matches, including the nested contents list and memo.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class DecorateBaseInfo(
    val id: String?,
    val houseName: String,
    val communityName: String,
    val statusName: String?,
    val status: Int?,
    val timeout: String,
    val isTimeout: Boolean,
    val contents: List<ContentInfo>?,
    val memo: DecorateNotesItemBean?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecorateBaseInfo) return false

        // Nested values are compared with their own equals. The contents list is compared element
        // by element, and memo is compared through DecorateNotesItemBean's field-by-field check.
        if (id != other.id) return false
        if (houseName != other.houseName) return false
        if (communityName != other.communityName) return false
        if (statusName != other.statusName) return false
        if (status != other.status) return false
        if (timeout != other.timeout) return false
        if (isTimeout != other.isTimeout) return false
        if (contents != other.contents) return false
        if (memo != other.memo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0 through Kotlin's nullable hashCode. Each later property is folded
        // in as 31 * result plus its hash, and a null optional adds 0.
        var result = id.hashCode()
        result = 31 * result + houseName.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + (statusName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + timeout.hashCode()
        result = 31 * result + isTimeout.hashCode()
        result = 31 * result + (contents?.hashCode() ?: 0)
        result = 31 * result + (memo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DecorateBaseInfo(id=$id, " +
                "houseName=$houseName, " +
                "communityName=$communityName, " +
                "statusName=$statusName, " +
                "status=$status, " +
                "timeout=$timeout, " +
                "isTimeout=$isTimeout, " +
                "contents=$contents, " +
                "memo=$memo)"
    }
}
