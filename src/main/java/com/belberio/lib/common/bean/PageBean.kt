/*
 * Holds one page of server records together with its paging counters. equals, hashCode and
 * toString compare or print every field, including the private pageNum.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

/*
*
* 分页数据对象
**/
class PageBean<out T> : Serializable {

    /**
     * DEFAULT_PAGE_SIZE is a constant shared through the companion, so it needs no instance.
     */
    companion object {
        /** 默认每页大小 */
        const val DEFAULT_PAGE_SIZE = 20
    }

    /** 记录列表	[list{} ] */
    var list: List<@UnsafeVariance T>? = null

    /** 总记录数	int($int32) */
    var total = 0

    /** 页码	int($int32) */
    private var pageNum = 0

    /** 每页大小	int($int32) */
    var pageSize = 0

    /** 总页数	int($int32) */
    var pages = 0

    /**
     * The list is compared with List equality, so two pages match only if their elements are equal
     * in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageBean<*>) return false

        if (list != other.list) return false
        if (total != other.total) return false
        if (pageNum != other.pageNum) return false
        if (pageSize != other.pageSize) return false
        if (pages != other.pages) return false

        return true
    }

    /**
     * Folds the same five fields that equals checks, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = list?.hashCode() ?: 0
        result = 31 * result + total
        result = 31 * result + pageNum
        result = 31 * result + pageSize
        result = 31 * result + pages
        return result
    }

    override fun toString(): String {
        return "PageBean(list=$list, total=$total, pageNum=$pageNum, pageSize=$pageSize, pages=$pages)"
    }

}
