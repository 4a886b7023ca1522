/*
 * Pairs a NodeSummaryDB with its NodeDB so both can be passed as one value.
 */
package app.model

import com.belberio.lib.ccms.db.bean.NodeDB
import com.belberio.lib.ccms.db.bean.NodeSummaryDB

data class NodeAllDB(
    var nodeSummary: NodeSummaryDB,
    var node: NodeDB
)
