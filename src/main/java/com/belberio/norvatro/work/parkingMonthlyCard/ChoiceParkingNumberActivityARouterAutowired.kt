/*
 * Copies the parkingId, productId and parkingName extras from the activity's intent into the
 * matching fields.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `ChoiceParkingNumberActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChoiceParkingNumberActivity
    // Each field keeps its current value when the intent, its extras or the key is absent, through
    // either the getString default or the elvis fallback.
    substitute.parkingId = substitute.intent?.getExtras()?.getString("parkingId",
        substitute.parkingId) ?: substitute!!.parkingId
    substitute.productId = substitute.intent?.getExtras()?.getString("productId",
        substitute.productId) ?: substitute!!.productId
    substitute.parkingName = substitute.intent?.getExtras()?.getString("parkingName",
        substitute.parkingName) ?: substitute!!.parkingName
  }
}
