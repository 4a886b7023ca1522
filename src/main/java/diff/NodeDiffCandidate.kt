package diff

import com.belberio.lib.ccms.network.bean.NodeDiff
import com.belberio.lib.ccms.network.bean.NodeSummary

/**
 * One node that may need its details fetched: the server's summary (null for a stored node the
 * server no longer lists) and the stored summary with the same hash (null when the content is new).
 */
data class NodeDiffCandidate(val remote: NodeSummary?, val local: NodeSummary?) {

    val summary: NodeSummary?
        get() = remote ?: local

    /**
     * New content always counts; known content counts only when its hit rule changed.
     */
    fun matches(hitRules: List<String>?): Boolean {
        if (remote != null && local == null) return true
        return summary?.checkRuleDiff(hitRules) ?: false
    }

    fun toNodeDiff(hitRules: List<String>?): NodeDiff? = summary?.toNodeDiff(hitRules)
}
