/*
 * Reads the fragment's arguments into emptyPrompt, viewModelKey and startOn during ARouter
 * injection; each field keeps its current value when its key is absent.
 */
package com.belberio.lib.common.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PageContainerFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PageContainerFragment<*>
    // arguments!! throws NullPointerException if the fragment has no arguments bundle.
    substitute.emptyPrompt = substitute.arguments!!.getString("pageEmptyPrompt", substitute.emptyPrompt)
    substitute.viewModelKey = substitute.arguments!!.getString("pageViewModelKey", substitute.viewModelKey)
    substitute.startOn = substitute.arguments!!.getInt("pageStartOn", substitute.startOn)
  }
}
