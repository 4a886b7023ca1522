/*
 * Copies SelectCustomerNewActivity's communityId and title from its launch intent extras; a
 * missing key keeps the field's current value.
 */
package com.belberio.lib.common.bean.customer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectCustomerNewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SelectCustomerNewActivity
    // With no extras at all, the safe call yields null, so the field becomes null instead of
    // keeping its value.
    substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId)
    substitute.title = substitute.intent.extras?.getString("title", substitute.title)
  }
}
