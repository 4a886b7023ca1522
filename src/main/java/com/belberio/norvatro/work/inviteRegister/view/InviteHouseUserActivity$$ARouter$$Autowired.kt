/*
 * Copies the launching intent's house_info and communityId extras into InviteHouseUserActivity's
 * fields when ARouter injection runs.
 */
package com.belberio.norvatro.work.inviteRegister.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.inviteRegister.api.bean.PremiseInfoPageItem

/** Injects the extras its callers put into [InviteHouseUserActivity]; a missing key keeps the field's value. */
class `InviteHouseUserActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as InviteHouseUserActivity
    // An intent without extras returns here, leaving both fields as they were.
    val extras = substitute.intent.extras ?: return
    // A present key replaces the field even when it maps to null, and the cast fails if the stored
    // value is another type.
    substitute.houseInfo = if (extras.containsKey("house_info")) extras.getSerializable("house_info") as PremiseInfoPageItem? else substitute.houseInfo
    substitute.communityId = extras.getString("communityId", substitute.communityId)
  }
}
