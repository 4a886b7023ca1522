/*
 * Diff-check request carrying optional properties and a string-valued modules map.
 */
package com.belberio.lib.ccms.network.bean.api

import androidx.annotation.Keep

@Keep
data class CheckDiffReq(
    val properties: Map<String, Any>? = null,
    val modules : Map<String, String>? = null,
)
