package com.belberio.norvatro.work.licence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the extras its callers put into [LicenceAddSuccessActivity]; a missing key keeps the field's value. */
class `LicenceAddSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LicenceAddSuccessActivity
    val extras = substitute.intent.extras ?: return
    substitute.licenceTips = extras.getString("licence_tips", substitute.licenceTips)
  }
}
