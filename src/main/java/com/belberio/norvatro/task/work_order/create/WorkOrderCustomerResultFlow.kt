/*
 * Turns a flow of result Intents into customer beans; each collect collects upstream through a new
 * WorkOrderCustomerResultCollector.
 */
package com.belberio.norvatro.task.work_order.create

import android.content.Intent
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkOrderCustomerResultFlow(private val upstream: Flow<Intent>) :
    Flow<WorkOrderCustomerBean?> {
    override suspend fun collect(collector: FlowCollector<WorkOrderCustomerBean?>) {
        upstream.collect(WorkOrderCustomerResultCollector(collector))
    }
}
