/*
 * Copies three string extras from the activity's launch intent into its matching fields, keeping
 * each field's current value when extras are absent or a key is missing. inject looks up the
 * serialization service first, then casts the target, so any target other than
 * ArrearsOneKeyActivity throws ClassCastException.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `ArrearsOneKeyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = Router.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ArrearsOneKeyActivity
    substitute.customerName = substitute.intent.extras?.getString("customer_name", substitute.customerName) ?: substitute.customerName
    substitute.customerId = substitute.intent.extras?.getString("customer_id", substitute.customerId) ?: substitute.customerId
    substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId) ?: substitute.communityId
  }
}
