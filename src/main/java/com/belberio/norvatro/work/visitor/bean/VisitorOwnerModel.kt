/*
 * Wraps one page of owner records with its paging counters. Equality and hashing compare the list
 * element by element through VisitorOwnerItemModel.equals.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

class VisitorOwnerModel : Serializable {

    /**
     * 业主信息
     */
    lateinit var list: List<VisitorOwnerItemModel>

    /**
     * The counters default to 0 until they are assigned.
     */
    var total: Int = 0
    var pageSize: Int = 0
    var pages: Int = 0
    var pageNum: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitorOwnerModel) return false

        if (list != other.list) return false
        if (total != other.total) return false
        if (pageSize != other.pageSize) return false
        if (pages != other.pages) return false
        if (pageNum != other.pageNum) return false

        return true
    }

    override fun hashCode(): Int {
        // Reading list here before it has been assigned throws, as it does in equals and toString.
        var result = list.hashCode()
        result = 31 * result + total
        result = 31 * result + pageSize
        result = 31 * result + pages
        result = 31 * result + pageNum
        return result
    }

    override fun toString(): String {
        return "VisitorOwnerModel(list=$list, total=$total, pageSize=$pageSize, pages=$pages, pageNum=$pageNum)"
    }
}
