/*
 * Serializable contract record with id, number, name and an optional amount that defaults to null.
 */
package com.belberio.norvatro.task.work_order.operation

import java.io.Serializable

data class ContractItem(
    val contractId: String?,
    val contractNo: String?,
    // 合同名称
    val contractName: String?,
    var contractAmount: String? = null,
    ):Serializable{
    companion object {
        /**
         * One shared instance whose four fields are all null.
         */
        val EMPTY = ContractItem(null, null, null)
    }
}
