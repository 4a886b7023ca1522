/*
 * Serializable classification node; children holds nodes of the same type, so instances can nest
 * as a tree.
 */
package com.belberio.lib.common.bean.workorder

import java.io.Serializable

data class WorkOrderClassify(
    val id: Int?,
    val classifyId: String,
    val parentId: String?,
    val name: String,
    val crlandWorkOrderType: Int?,
    val children: List<WorkOrderClassify>?
) : Serializable
