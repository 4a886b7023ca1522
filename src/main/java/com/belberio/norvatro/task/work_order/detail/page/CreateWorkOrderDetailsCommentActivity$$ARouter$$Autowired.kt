package com.belberio.norvatro.task.work_order.detail.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** The comment screen's injector, in the form of the present ones: the order it comments on. */
class `CreateWorkOrderDetailsCommentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation<SerializationService>(
      SerializationService::class.java
    )
    val target = `object` as CreateWorkOrderDetailsCommentActivity
    target.workOrderId = target.intent.extras?.getString("work_order_id", target.workOrderId) ?: target.workOrderId
  }
}
