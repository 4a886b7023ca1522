/*
 * Gathers one transfer order: its id, two further order numbers, an apply id, asset info, a Task
 * status, the FormData form and a list of TaskRecord log entries. equals and hashCode nest through
 * Task, FormData and every TaskRecord. Two details therefore compare equal only when their whole
 * object graphs match.
 */
package com.belberio.norvatro.task.bean.transfer

import com.belberio.lib.common.bean.AssetInfoBean
import java.io.Serializable

class TransferOrderDetails : Serializable {

    lateinit var id: String
        /**
         * id, status and formData are lateinit; reading them, or calling equals, hashCode or
         * toString, throws until all three are set.
         */
        private set

    /**
     * 二级单号
     */
    var workOrderId: String? = null
        private set

    /**
     * 三级单号
     */
    var crlandWorkOrderId: String? = null
        private set

    /**
     * 申请号
     */
    private var applyId: String? = null

    /**
     * 资产信息
     */
    var asset: AssetInfoBean? = null
        private set

    /**
     * 状态
     */
    lateinit var status: Task
        private set

    /**
     * 表单
     */
    lateinit var formData: FormData
        private set

    /**
     * 日志列表
     */
    var taskRecords: List<TaskRecord>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferOrderDetails) return false

        if (id != other.id) return false
        if (workOrderId != other.workOrderId) return false
        if (crlandWorkOrderId != other.crlandWorkOrderId) return false
        if (applyId != other.applyId) return false
        if (asset != other.asset) return false
        if (status != other.status) return false
        if (formData != other.formData) return false
        // List equality is order-sensitive, so the same records in a different order make two
        // details unequal.
        if (taskRecords != other.taskRecords) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (workOrderId?.hashCode() ?: 0)
        result = 31 * result + (crlandWorkOrderId?.hashCode() ?: 0)
        result = 31 * result + (applyId?.hashCode() ?: 0)
        result = 31 * result + (asset?.hashCode() ?: 0)
        // status and formData are added without a null check because their lateinit types are
        // non-null.
        result = 31 * result + status.hashCode()
        result = 31 * result + formData.hashCode()
        result = 31 * result + (taskRecords?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransferOrderDetails(id=$id, workOrderId=$workOrderId, crlandWorkOrderId=$crlandWorkOrderId, " +
            "applyId=$applyId, asset=$asset, status=$status, formData=$formData, taskRecords=$taskRecords)"
    }
}
