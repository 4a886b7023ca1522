/*
 * Record tying a node's hash, key and id to an mId, with rId defaulting to 0.
 */
package com.belberio.lib.ccms.db.bean

import androidx.annotation.Keep

@Keep
data class RelationDB(
    var rId: Long = 0,
    var mId: Long,
    val nodeHash: String,
    val nodeKey: String,
    val nodeId: String,
)
