/*
 * Copies the intent's "work_order_transfer_id" string extra into
 * CrlandOrderDetailsActivity.workOrderTransferId. The underscored key maps onto the camel-case
 * field.
 */
package com.belberio.norvatro.task.transfer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrlandOrderDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target, so inject must be called with a
    // CrlandOrderDetailsActivity.
    val substitute = target as CrlandOrderDetailsActivity
    // Without extras, or without the key, the field keeps its current value.
    substitute.workOrderTransferId =
      substitute.intent.extras?.getString("work_order_transfer_id", substitute.workOrderTransferId)
        ?: substitute.workOrderTransferId
  }
}
