/*
 * Copies the pageType argument into a MessagePageFragment when ARouter injects it. If the bundle
 * lacks that key, the field keeps its current value.
 */
package com.norvatro.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessagePageFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MessagePageFragment
    // This throws a null-pointer error if the fragment has no arguments bundle, and the cast above
    // throws if the target is another type.
    substitute.pageType =
        substitute.arguments!!.getInt("pageType", substitute.pageType)
  }
}
