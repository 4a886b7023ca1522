/*
 * Creates a WorkOrderApi service from NetworkCentral on each invoke, suiting lazy initialization.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.lib.network.NetworkCentral
import kotlin.jvm.functions.Function0

internal object WorkOrderApiProvider : Function0<WorkOrderApi> {
    override fun invoke(): WorkOrderApi {
        return NetworkCentral.get().createService(WorkOrderApi::class.java)
    }
}
