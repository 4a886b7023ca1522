/*
 * Copies string extras from the launching intent into the matching fields of
 * WorkOrderOperationNoticeActivity, keyed by the same names the activity declares. The three
 * non-null fields keep their current values when the extra or the whole extras bundle is missing.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkOrderOperationNoticeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation<SerializationService>(
      SerializationService::class.java
    )
    // The cast throws ClassCastException if any other object is passed in.
    val target = `object` as WorkOrderOperationNoticeActivity
    target.noticeType = target.intent.extras?.getString("notice_type", target.noticeType) ?: target.noticeType
    target.noticeName = target.intent.extras?.getString("notice_name", target.noticeName) ?: target.noticeName
    target.workOrderId = target.intent.extras?.getString("work_order_id", target.workOrderId) ?: target.workOrderId
    // This nullable field has no fallback, so it becomes null when the intent has no extras bundle
    // at all, but keeps its value when only this key is missing.
    target.workOrderSource = target.intent.extras?.getString("work_order_source", target.workOrderSource)
  }
}
