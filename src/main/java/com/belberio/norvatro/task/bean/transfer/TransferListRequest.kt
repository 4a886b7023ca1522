/*
 * Carries the paging and filter arguments for a transfer list query as immutable constructor
 * values with no getters; only equality, hashing and toString read them.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

/**
 * Only pageNum is required; pageSize defaults to 20 and the filters default to null. Because every
 * field is a val, the hash stays stable, so an instance can serve as a map key.
 */
class TransferListRequest(
    private val pageNum: Int,
    private val pageSize: Int = 20,
    private val communityIds: List<String>? = null,
    private val statusList: List<String>? = null,
    private val transferType: String? = null,
    /**
     * 开始时间
     */
    private val beginDate: String? = null,
    /**
     * 结束时间
     */
    private val endDate: String? = null,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferListRequest) return false

        if (pageNum != other.pageNum) return false
        if (pageSize != other.pageSize) return false
        if (communityIds != other.communityIds) return false
        if (statusList != other.statusList) return false
        if (transferType != other.transferType) return false
        if (beginDate != other.beginDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        // With pageNum 1, pageSize 20 and all filters null, the result runs 1, then 51, 1581,
        // 49011, 1519341, 47099571 and 1460086701.
        var result = pageNum
        result = 31 * result + pageSize
        result = 31 * result + (communityIds?.hashCode() ?: 0)
        result = 31 * result + (statusList?.hashCode() ?: 0)
        result = 31 * result + (transferType?.hashCode() ?: 0)
        result = 31 * result + (beginDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransferListRequest(pageNum=$pageNum, pageSize=$pageSize, communityIds=$communityIds, " +
            "statusList=$statusList, transferType=$transferType, beginDate=$beginDate, endDate=$endDate)"
    }
}
