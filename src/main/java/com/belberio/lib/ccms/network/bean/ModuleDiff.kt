/*
 * Pairs a module id with a commit id, and @Keep stops shrinkers from renaming it.
 */
package com.belberio.lib.ccms.network.bean

import androidx.annotation.Keep

@Keep
data class ModuleDiff(
    val moduleId: String,
    val commitId: String
)
