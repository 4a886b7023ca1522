/*
 * Diff-check response with matched rule ids, module infos and an update interval, each possibly
 * null.
 */
package com.belberio.lib.ccms.network.bean.api

import androidx.annotation.Keep
import com.belberio.lib.ccms.network.bean.ModuleInfo

@Keep
data class CheckDiffRsp(
    val hitRules : List<String>?,
    val modules: List<ModuleInfo>?,
    val updateInterval: Int?
)
