/*
 * Request listing the node diffs whose details are wanted; the list defaults to null.
 */
package com.belberio.lib.ccms.network.bean.api

import androidx.annotation.Keep
import com.belberio.lib.ccms.network.bean.NodeDiff

@Keep
data class NodeDetailsReq(val nodes: List<NodeDiff>? = null)
