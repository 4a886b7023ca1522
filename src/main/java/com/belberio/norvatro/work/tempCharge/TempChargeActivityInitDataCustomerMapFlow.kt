/*
 * Lazy mapping flow that treats each upstream item as an Intent and emits its RESULT_DATA extra as
 * a WorkOrderCustomerBean, or null otherwise.
 */
package com.belberio.norvatro.work.tempCharge

import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TempChargeActivityInitDataCustomerMapFlow(
  public val upstream: Flow<Any?>,
) : Flow<WorkOrderCustomerBean?> {
  public override suspend fun collect(collector: FlowCollector<WorkOrderCustomerBean?>) {
    upstream.collect(TempChargeActivityInitDataCustomerMapCollector<Any?>(collector))
  }
}
