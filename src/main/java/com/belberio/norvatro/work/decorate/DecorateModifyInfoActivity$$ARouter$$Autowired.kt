package com.belberio.norvatro.work.decorate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the extras its callers put into [DecorateModifyInfoActivity]; a missing key keeps the field's value. */
class `DecorateModifyInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DecorateModifyInfoActivity
    val extras = substitute.intent.extras ?: return
    substitute.decorateId = extras.getString("id", substitute.decorateId)
  }
}
