/*
 * Copies four extras from a TempChargeActivity's starting intent into its fields, using each
 * field's current value as the default so that an absent extra leaves the field unchanged.
 */
package com.belberio.norvatro.work.tempCharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

/**
 * Fills the fields of [TempChargeActivity] from the extras of its starting intent.
 */
public class `TempChargeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?): Unit {
    serializationService =
        Router.getInstance().navigation<SerializationService>(SerializationService::class.java)
    // Any other target type fails this cast with ClassCastException.
    target as TempChargeActivity
    target.isChooseDeposit = target.intent.getBooleanExtra("is_choose_deposit",
        target.isChooseDeposit)
    // The Bundle may be null, and in that case the field keeps its value.
    target.assetId = if (target.intent.extras == null) target.assetId
    else target.intent.extras!!.getString("assetId", target.assetId)
    target.assetInfo = if (target.intent.extras == null) target.assetInfo
    else target.intent.extras!!.getString("assetInfo", target.assetInfo)
    target.assetType = target.intent.getIntExtra("assetType", target.assetType)
  }
}
