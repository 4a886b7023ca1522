/*
 * Supplies a WorkOrderApi by asking NetworkCentral to create the service on each invoke, so it
 * fits any () -> WorkOrderApi slot.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.lib.network.NetworkCentral

private object ApiServiceProvider : Function0<WorkOrderApi> {
    override fun invoke(): WorkOrderApi {
        return NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

}
