/*
 * Record of a module's key, id and commit, with branch defaulting to master.
 */
package com.belberio.lib.ccms.db.bean

import androidx.annotation.Keep
import com.belberio.lib.ccms.network.bean.ModuleDiff

@Keep
data class ModuleDB(
    var mId: Long = 0,
    val moduleKey: String,
    val moduleId: String,
    val commitId: String,
    val branch: String = "master",
) {
    /**
     * Keeps only moduleId and commitId and drops mId, moduleKey and branch.
     */
    fun toModuleDiff(): ModuleDiff {
        return ModuleDiff(moduleId, commitId)
    }
}
