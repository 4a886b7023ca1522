/*
 * Copies the intent extras into a TempBillListActivity's communityId and isVirtualCommunity fields
 * when inject is called with that activity.
 */
package com.belberio.norvatro.work.tempCharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TempBillListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? =null;
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
    val substitute = target as TempBillListActivity;
    // With no extras bundle, or no such key, the field keeps its current value.
    substitute.communityId = if(substitute.intent.getExtras() == null) { substitute.communityId } else { substitute.intent.getExtras()!!.getString("communityId", substitute.communityId); }
    // A missing extra also keeps the field's current value.
    substitute.isVirtualCommunity = substitute.intent.getIntExtra("isVirtualCommunity", substitute.isVirtualCommunity);
  }
}
