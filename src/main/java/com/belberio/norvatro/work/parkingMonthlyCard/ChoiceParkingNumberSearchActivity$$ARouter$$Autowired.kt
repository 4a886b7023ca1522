/*
 * Copies the "parkingId", "productId" and "parkingName" string extras from the launching intent
 * into a ChoiceParkingNumberSearchActivity when ARouter injects it. Each field is overwritten only
 * when a value is found.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChoiceParkingNumberSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChoiceParkingNumberSearchActivity
    // getString returns the current field value when the key is absent, and the elvis covers
    // missing extras or a stored null, so the field keeps its prior value in both cases.
    substitute.parkingId = substitute.getIntent().getExtras()?.getString("parkingId",
        substitute.parkingId) ?: substitute.parkingId
    substitute.productId = substitute.getIntent().getExtras()?.getString("productId",
        substitute.productId) ?: substitute.productId
    substitute.parkingName = substitute.getIntent().getExtras()?.getString("parkingName",
        substitute.parkingName) ?: substitute.parkingName
  }
}
