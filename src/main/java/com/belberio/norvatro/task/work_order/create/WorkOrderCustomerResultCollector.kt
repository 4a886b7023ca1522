/*
 * Forwards each Intent's RESULT_DATA extra downstream as a WorkOrderCustomerBean; a missing or
 * differently typed extra is forwarded as null.
 */
package com.belberio.norvatro.task.work_order.create

import android.content.Intent
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import kotlinx.coroutines.flow.FlowCollector

class WorkOrderCustomerResultCollector(private val downstream: FlowCollector<WorkOrderCustomerBean?>) :
    FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        downstream.emit(value.getSerializableExtra("RESULT_DATA") as? WorkOrderCustomerBean)
    }
}
