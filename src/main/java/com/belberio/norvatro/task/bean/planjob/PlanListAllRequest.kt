/*
 * Holds a paged list query with a sub-tab, a sort rule and the same filters PlanJobNodeRequest
 * carries, apart from queryScope. pageNum and pageSize are non-null Ints starting at 0, and all
 * other fields start null. equals, hashCode and toString cover all eleven fields, so a new field
 * must be added to all three.
 */
package com.belberio.norvatro.task.bean.planjob

import java.io.Serializable

class PlanListAllRequest : Serializable {

    /**
     * 子选项卡
     */
    private var queryType: Int? = null

    /**
     * 排序规则
     */
    private var sortType: Int? = null

    /**
     * 当前页
     */
    private var pageNum: Int = 0

    /**
     * 页数大小
     */
    private var pageSize: Int = 0

    /**
     * 项目id
     */
    private var communityIds: List<String>? = null

    /**
     * 点检类型id
     */
    private var typeIds: List<Int>? = null

    /**
     * 点检状态
     */
    private var statues: List<String>? = null

    /**
     * 点检超时状态
     */
    private var timeoutStatues: List<String>? = null

    /**
     * 执行对象类型
     */
    private var executeObjectType: Int? = null

    /**
     * 开始时间
     */
    private var startTime: String? = null

    /**
     * 结束时间
     */
    private var endTime: String? = null

    /**
     * pageNum and pageSize are compared too, so the same filters asked for on different pages are
     * unequal requests.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanListAllRequest) return false

        if (queryType != other.queryType) return false
        if (sortType != other.sortType) return false
        if (pageNum != other.pageNum) return false
        if (pageSize != other.pageSize) return false
        if (communityIds != other.communityIds) return false
        if (typeIds != other.typeIds) return false
        if (statues != other.statues) return false
        if (timeoutStatues != other.timeoutStatues) return false
        if (executeObjectType != other.executeObjectType) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    /**
     * The page Ints are added without null checks; with every nullable field null and both page
     * values 0 the result is 0.
     */
    override fun hashCode(): Int {
        var result = queryType?.hashCode() ?: 0
        result = 31 * result + (sortType?.hashCode() ?: 0)
        result = 31 * result + pageNum
        result = 31 * result + pageSize
        result = 31 * result + (communityIds?.hashCode() ?: 0)
        result = 31 * result + (typeIds?.hashCode() ?: 0)
        result = 31 * result + (statues?.hashCode() ?: 0)
        result = 31 * result + (timeoutStatues?.hashCode() ?: 0)
        result = 31 * result + (executeObjectType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlanListAllRequest(queryType=$queryType, sortType=$sortType, pageNum=$pageNum, pageSize=$pageSize, communityIds=$communityIds, typeIds=$typeIds, statues=$statues, timeoutStatues=$timeoutStatues, executeObjectType=$executeObjectType, startTime=$startTime, endTime=$endTime)"
    }
}
