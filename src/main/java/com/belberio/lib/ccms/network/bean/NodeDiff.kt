/*
 * Node id with its hash and an optional rule string.
 */
package com.belberio.lib.ccms.network.bean

import androidx.annotation.Keep

@Keep
data class NodeDiff(
    val nodeId: String,
    val nodeHash: String,
    val rule: String?
)
