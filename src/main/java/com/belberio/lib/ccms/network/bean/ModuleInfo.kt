/*
 * Module record with optional node summaries. toModuleDB keeps only the key, id and commit id, so
 * nodes are dropped from its result.
 */
package com.belberio.lib.ccms.network.bean

import androidx.annotation.Keep
import com.belberio.lib.ccms.db.bean.ModuleDB

@Keep
data class ModuleInfo(
    val moduleId: String,
    val moduleKey: String,
    val commitId: String,
    val nodes: List<NodeSummary>?
) {
    fun toModuleDB(): ModuleDB {
        return ModuleDB(
            moduleKey = moduleKey,
            moduleId = moduleId,
            commitId = commitId
        )
    }
}
