/*
 * Keeps a node's ids and candidate rules, detects when the rule matching the given hit rules
 * differs from the stored rule, and maps itself to diff and database records.
 */
package com.belberio.lib.ccms.network.bean

import androidx.annotation.Keep
import com.belberio.lib.ccms.db.bean.NodeSummaryDB
import com.belberio.lib.ccms.db.bean.RelationDB
import com.belberio.lib.ccms.utils.CcmsLog

@Keep
data class NodeSummary(
    val nodeId: String, val nodeKey: String, val nodeHash: String,
    val rules: List<String>?, var rule: String? = null
) {
    private fun findHitRule(hitRules: List<String>?): String? {
        // Returns the first entry of rules, in its own order, that hitRules contains; null if
        // either list is null or nothing matches.
        return rules?.find { rule -> hitRules?.contains(rule) ?: false }
    }

    fun checkRuleDiff(hitRules: List<String>?): Boolean {
        CcmsLog.verbose("CCMSDiff", "checkRuleDiff for $nodeKey:$this in hitRules:$hitRules")
        if (rules == null || hitRules == null) {
            CcmsLog.verbose("CCMSDiff", "$nodeKey has no rules or hitRules")
            // With either list missing, a diff exists only if a rule was stored: rule "a" with
            // hitRules null gives true.
            return rule != null
        }

        val currentRule = findHitRule(hitRules)

        // Example: rules [a, b], hitRules [b] and stored rule a give currentRule b, so this
        // returns true.
        return if (currentRule != rule) {
            CcmsLog.verbose("CCMSDiff", "$nodeKey has new diff ruleId")
            true
        } else {
            false
        }
    }

    fun toNodeDiff(hitRules: List<String>?): NodeDiff {
        val curRule = findHitRule(hitRules)
        return NodeDiff(nodeId, nodeHash, curRule)
    }

    fun toNodeSummerDB(): NodeSummaryDB {
        return NodeSummaryDB(
            nodeHash,
            nodeKey, nodeId, rules
        )
    }

    /**
     * The default 0L is passed through unchanged as the module's mId.
     */
    fun toRelationDB(relationId: Long = 0L): RelationDB {
        return RelationDB(mId = relationId, nodeHash = nodeHash, nodeKey = nodeKey, nodeId = nodeId)
    }
}
