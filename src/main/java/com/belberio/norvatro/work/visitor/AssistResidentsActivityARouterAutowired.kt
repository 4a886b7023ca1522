/*
 * Copies the accessList and recordId launch extras into the activity's fields when ARouter injects
 * it.
 */
package com.belberio.norvatro.work.visitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**@Autowired变量注入 */
class `AssistResidentsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AssistResidentsActivity
    // With no extras bundle the field keeps its value. A bundle lacking the key returns the
    // current value as getString's default, so a missing extra never clears it.
    substitute.accessList = if(substitute.intent.getExtras() == null) substitute.accessList else substitute.intent.getExtras()!!.getString("accessList", substitute.accessList)
    substitute.recordId = if(substitute.intent.getExtras() == null) substitute.recordId else substitute.intent.getExtras()!!.getString("recordId", substitute.recordId)
  }
}
