/*
 * Serializable operation log record whose fields are all nullable and default to null.
 */
package com.belberio.norvatro.work.deviceLogger.model

import java.io.Serializable

data class OperateLog(
    val id: Int? = null,
    val equipmentId: Int? = null,
    val operateContent: String? = null,
    val operator: String? = null,
    val operatorName: String? = null,
    val createTime: String? = null,
): Serializable {

    /**
     * Prefers id; otherwise joins equipmentId and createTime with "_", so both null give
     * "null_null".
     */
    val key: String
        get() = id?.toString() ?: "${equipmentId}_$createTime"
}
