/*
 * Sets a ShareActivityQrCodeActivity's qrCodeBean from the serializable extra
 * "shareActivityQrCode" of the intent that started it, when inject is called with that activity.
 */
package com.belberio.lib.common.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.view.webview.api.business.bean.JsShareActivityQrCodeBean

class `ShareActivityQrCodeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ShareActivityQrCodeActivity
    // A missing extra gives null, and an extra of another serializable type makes the cast throw.
    substitute.qrCodeBean = substitute.intent.getSerializableExtra("shareActivityQrCode") as JsShareActivityQrCodeBean?
  }
}
