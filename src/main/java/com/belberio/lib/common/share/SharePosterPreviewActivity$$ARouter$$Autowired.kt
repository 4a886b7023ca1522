/*
 * Sets a SharePosterPreviewActivity's posterUrl from the "posterUrl" string extra of the intent
 * that started it.
 */
package com.belberio.lib.common.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SharePosterPreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SharePosterPreviewActivity
    // With no extras at all posterUrl becomes null; with extras but no "posterUrl" key, getString
    // returns the default, so the field keeps its value.
    substitute.posterUrl = substitute.intent.extras?.getString("posterUrl", substitute.posterUrl)
  }
}
