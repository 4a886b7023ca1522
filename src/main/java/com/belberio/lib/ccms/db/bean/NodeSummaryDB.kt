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
     * The rule recorded with the stored node is carried over; a null rule is passed through
     * unchanged.
     */
    fun toNodeSummary(rule: String?): NodeSummary {
        return NodeSummary(
            nodeId = nodeId,
            nodeKey = nodeKey,
            nodeHash = nodeHash,
            rules = rules,
            rule = rule
        )
    }
}
