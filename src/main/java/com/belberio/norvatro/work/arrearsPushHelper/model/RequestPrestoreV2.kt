/*
 * Serializable paging request built from a community id, a customer id, an asset list, a nullable
 * flag, a page number and a page size. No constructor parameter has a default. Only
 * needArrearsMoney has a setter. Equality, hashing and toString use all six values.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class RequestPrestoreV2(
    private val communityId: String?,
    private val customerId: String?,
    private val assetList: List<AssetItem>?,
    private var needArrearsMoney:Boolean?,
    private var pageNum: Int,
    private val pageSize: Int
):Serializable{
    /**
     * Accepts null as a third state, so equals tells null apart from false.
     */
    fun setNeedArrearsMoney(needArrearsMoney: Boolean?) {
        this.needArrearsMoney = needArrearsMoney
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestPrestoreV2) return false
        if (this.communityId != other.communityId) return false
        if (this.customerId != other.customerId) return false
        if (this.assetList != other.assetList) return false
        if (this.needArrearsMoney != other.needArrearsMoney) return false
        if (this.pageNum != other.pageNum) return false
        if (this.pageSize != other.pageSize) return false
        return true
    }

    /**
     * A null flag adds 0, while a set flag adds Boolean.hashCode, which is 1231 for true and 1237
     * for false. With every nullable value null, pageNum 1 and pageSize 20, the result steps 0, 0,
     * 0, 0, 1, 51.
     */
    override fun hashCode(): Int {
        var result = communityId?.hashCode() ?: 0
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (assetList?.hashCode() ?: 0)
        result = 31 * result + (needArrearsMoney?.hashCode() ?: 0)
        result = 31 * result + pageNum
        result = 31 * result + pageSize
        return result
    }

    /**
     * The output includes every constructor value, including the private ones.
     */
    override fun toString(): String {
        return "RequestPrestoreV2(communityId=$communityId, " +
            "customerId=$customerId, " +
            "assetList=$assetList, " +
            "needArrearsMoney=$needArrearsMoney, " +
            "pageNum=$pageNum, " +
            "pageSize=$pageSize)"
    }

}
