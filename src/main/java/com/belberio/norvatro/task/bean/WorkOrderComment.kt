/*
 * Holds one comment on a work order: who wrote it, when, its text, any attached file URLs, and a
 * permission list that decides whether it can be withdrawn. Equality and hashing cover all seven
 * fields, including the private work order ID and permission list. Two comments are therefore
 * equal only when every field matches.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 工单评论
 */
class WorkOrderComment : Serializable {
    /**
     * 评论ID
     */
    var id: String? = null

    /**
     * 工单ID
     */
    private var workOrderId: String? = null

    /**
     * 创建时间
     */
    var createTime: String? = null

    /**
     * 评论人 员工信息
     */
    var empInfo: EmployInfo? = null

    /**
     * 评论内容
     */
    var content: String? = null

    /**
     * url列表
     */
    var fileUrls: List<String>? = null

    /**
     * 撤回权限列表  支持的类型：withdraw
     */
    private var permissions: List<String>? = null

    /**
     * 可否撤回评论
     */
    fun canWithdraw(): Boolean {
        // True only when the permission list holds the exact string "withdraw"; a null list gives
        // false, and so does one holding "Withdraw".
        return permissions?.contains("withdraw") ?: false
    }

    /**
     * Each of the seven fields must match; two nulls count as a match, and lists compare element
     * by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderComment) return false

        if (id != other.id) return false
        if (workOrderId != other.workOrderId) return false
        if (createTime != other.createTime) return false
        if (empInfo != other.empInfo) return false
        if (content != other.content) return false
        if (fileUrls != other.fileUrls) return false
        if (permissions != other.permissions) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and each step multiplies by 31 before adding, so field
        // order affects the result.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (workOrderId?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (empInfo?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (fileUrls?.hashCode() ?: 0)
        result = 31 * result + (permissions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkOrderComment(id=$id, workOrderId=$workOrderId, createTime=$createTime, empInfo=$empInfo, content=$content, fileUrls=$fileUrls, permissions=$permissions)"
    }
}
