/*
 * Copies the traceId and id extras into DecoratePermitDetailActivity when ARouter injects it.
 */
package com.belberio.norvatro.work.decorate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DecoratePermitDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DecoratePermitDetailActivity
    // A missing key keeps the field's current value. With no extras bundle at all, both fields
    // become null.
    substitute.traceId = substitute.intent.extras?.getString("traceId", substitute.traceId)
    substitute.id = substitute.intent.extras?.getString("id", substitute.id)
  }
}
