/*
 * Wraps a list of work order items in one Serializable object; the list defaults to empty, not
 * null.
 */
package com.belberio.norvatro.work.assets.api.bean

import androidx.annotation.Keep
import com.belberio.lib.common.bean.WorkOrderItem
import java.io.Serializable

@Keep
data class WorkOrderList(
    var workOrderItem: List<WorkOrderItem> = emptyList()
) : Serializable
