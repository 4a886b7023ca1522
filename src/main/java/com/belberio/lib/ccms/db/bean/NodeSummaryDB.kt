package com.belberio.lib.ccms.db.bean

import androidx.annotation.Keep
import com.belberio.lib.ccms.network.bean.NodeSummary

@Keep
data class NodeSummaryDB(
    var nodeHash: String,
    val nodeKey: String,
    val nodeId: String,
    val rules: List<String>?,
) {
    /**
     * Renames on the way out: nodeHash becomes dataHash and rules become permissions. A null
     * moduleKey is passed through unchanged.
     */
    fun toNodeSummary(moduleKey: String?): NodeSummary {
        return NodeSummary(
            id = nodeId,
            key = nodeKey,
            dataHash = nodeHash,
            permissions = rules,
            moduleKey = moduleKey
        )
    }
}
