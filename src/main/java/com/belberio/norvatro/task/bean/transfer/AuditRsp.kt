/*
 * Holds the reply to an audit: a task id, two further ids and a business code. buildBizMessage
 * turns the code into a user message. Equality, the hash and toString use all four fields.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

class AuditRsp : Serializable {
    /** 任务id */
    var workOrderId: String? = null
        private set

    /** 中间件转单id */
    private var id: String? = null
    private var crlandWorkOrderId: String? = null

    /** 业务码: 110006 工单类型未启用, 110010 项目来源不是地产 */
    private var bizCode: Int? = null

    /**
     * Returns null when the code is null or not listed. For code 110006 with typeName "X", the
     * result is "未启用X工单，请先启用". Code 110010 ignores typeName.
     */
    fun buildBizMessage(typeName: String): String? = when (bizCode) {
        110006 -> "未启用" + typeName + "工单，请先启用"
        110010 -> "项目来源不是地产"
        else -> null
    }

    /**
     * Replies that differ only in bizCode are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuditRsp) return false
        if (id != other.id) return false
        if (workOrderId != other.workOrderId) return false
        if (crlandWorkOrderId != other.crlandWorkOrderId) return false
        if (bizCode != other.bizCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (workOrderId?.hashCode() ?: 0)
        result = 31 * result + (crlandWorkOrderId?.hashCode() ?: 0)
        result = 31 * result + (bizCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AuditRsp(id=$id, workOrderId=$workOrderId, crlandWorkOrderId=$crlandWorkOrderId, bizCode=$bizCode)"
}
