package com.belberio.norvatro.work.tempCharge

import android.content.Intent
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each result intent to the customer it carries, or null when there is none.
 */
public class TempChargeActivityInitDataCustomerMapCollector<T>(
  public val downstream: FlowCollector<WorkOrderCustomerBean?>,
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // Any upstream value that is not an Intent throws a ClassCastException here.
    val data = (value as Intent).getSerializableExtra("RESULT_DATA")
    // A missing extra or one of another type becomes null rather than failing the flow.
    downstream.emit(data as? WorkOrderCustomerBean)
  }
}
