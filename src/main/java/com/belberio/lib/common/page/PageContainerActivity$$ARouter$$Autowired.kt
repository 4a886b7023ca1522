/*
 * Copies the pageTitle string extra into PageContainerActivity's pageTitle field when ARouter
 * injects the activity.
 */
package com.belberio.lib.common.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PageContainerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PageContainerActivity
    // With no extras the field is left untouched; a missing or null pageTitle extra keeps the
    // current value as the default.
    substitute.intent.extras?.let { substitute.pageTitle = it.getString("pageTitle", substitute.pageTitle) }
  }
}
