/*
 * Response holding node details; the list may be null.
 */
package com.belberio.lib.ccms.network.bean.api

import androidx.annotation.Keep
import com.belberio.lib.ccms.network.bean.NodeDetails

@Keep
data class NodeDetailsRsp(val nodes: List<NodeDetails>?)
