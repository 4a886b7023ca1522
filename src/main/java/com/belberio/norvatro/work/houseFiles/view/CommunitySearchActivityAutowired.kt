/*
 * Injects route arguments into a CommunitySearchActivity: it looks up the serialization service,
 * casts the target, and sets isVirtualCommunity from the "is_virtual_community" intent extra,
 * keeping the field's current value when the extra is absent.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommunitySearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CommunitySearchActivity
    substitute.isVirtualCommunity = substitute.intent.getBooleanExtra("is_virtual_community", substitute.isVirtualCommunity)
  }
}
