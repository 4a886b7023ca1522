/*
 * Full node payload whose rule, data type and data may each be null.
 */
package com.belberio.lib.ccms.network.bean

import androidx.annotation.Keep
import com.belberio.lib.ccms.db.bean.NodeDB

@Keep
data class NodeDetails(
    val nodeId: String,
    val moduleKey: String,
    val nodeKey: String,
    val nodeHash: String,
    val rule: String?,
    val dataType: String?,
    val data: String?
) {
    /**
     * Copies every field into NodeDB except moduleKey, which the result does not carry, and
     * nullable fields pass through as null.
     */
    fun toNodeDB(): NodeDB {
        return NodeDB(
            nodeHash = this.nodeHash,
            nodeKey = this.nodeKey,
            nodeId = this.nodeId,
            dataType = this.dataType,
            data = this.data,
            rule = this.rule
        )
    }
}
