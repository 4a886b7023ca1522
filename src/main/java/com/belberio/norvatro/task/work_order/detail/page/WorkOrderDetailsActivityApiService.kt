/*
 * Creates a WorkOrderApi service through NetworkCentral each time it is invoked, so callers get
 * the service by calling this object as a function.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.lib.network.NetworkCentral

/**
 * 工单详情 API Service
 */
internal object WorkOrderDetailsActivityApiService : Function0<WorkOrderApi> {
    override fun invoke() =
        NetworkCentral.get()
            .createService(WorkOrderApi::class.java)
}
