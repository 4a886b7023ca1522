/*
 * Carries a task's status key and name, plus an optional transfer type, its display name and an
 * identity. Two checks are derived from these fields, and value equality covers all five.
 */
package com.belberio.norvatro.task.bean.transfer

import app.task.isOut
import java.io.Serializable

class Task : Serializable {

    /**
     * 状态
     * @see isAuditing
     */
    lateinit var statusKey: String
        /**
         * isAuditing compares statusKey with "Audit" exactly and case-sensitively, so "audit"
         * gives false; reading it before statusKey is assigned throws.
         */
        private set

    /**
     * 状态名称
     */
    lateinit var statusName: String
        private set

    /**
     * 指令单类型
     * @see isValidTransferType
     */
    private var transferType: String? = null

    /**
     * 指令单类型名称
     */
    var transferTypeName: String? = null
        private set

    /**
     * 审核人身份
     */
    private var identity: String? = null

    /**
     * 业务是否在范围内
     */
    fun isValidTransferType(): Boolean {
        // The value is copied to a local val because a mutable property cannot be smart-cast; a
        // null type returns false without calling isOut.
        val type = transferType
        return type != null && type.isOut()
    }

    /**
     * 是否是审核中状态
     */
    val isAuditing: Boolean
        get() = statusKey == "Audit"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task) return false

        if (statusKey != other.statusKey) return false
        if (statusName != other.statusName) return false
        if (transferType != other.transferType) return false
        if (transferTypeName != other.transferTypeName) return false
        if (identity != other.identity) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold in equals' field order, with null contributing 0.
     */
    override fun hashCode(): Int {
        var result = statusKey.hashCode()
        result = 31 * result + statusName.hashCode()
        result = 31 * result + (transferType?.hashCode() ?: 0)
        result = 31 * result + (transferTypeName?.hashCode() ?: 0)
        result = 31 * result + (identity?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Task(statusKey=$statusKey, statusName=$statusName, transferType=$transferType, " +
            "transferTypeName=$transferTypeName, identity=$identity)"
    }
}
