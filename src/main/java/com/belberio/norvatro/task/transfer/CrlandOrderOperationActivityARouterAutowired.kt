/*
 * Copies the notice_type, task_id and classifyName extras from a CrlandOrderOperationActivity
 * intent into the matching fields. Each field keeps its current value when the intent has no
 * extras or the key is missing.
 */
package com.belberio.norvatro.task.transfer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrlandOrderOperationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
      SerializationService::class.java
    )
    // The cast throws ClassCastException if target is not a CrlandOrderOperationActivity.
    val substitute = target as CrlandOrderOperationActivity
    substitute.noticeType =
      if (null == substitute.intent.extras
      ) substitute.noticeType else substitute.intent.extras!!.getString(
        "notice_type", substitute.noticeType)
    substitute.taskId =
      if (null == substitute.intent.extras
      ) substitute.taskId else substitute.intent.extras!!.getString(
        "task_id", substitute.taskId)
    // classifyName starts as null, so it stays null unless the extra is present.
    substitute.classifyName =
      if (null == substitute.intent.extras
      ) substitute.classifyName else substitute.intent.extras!!.getString(
        "classifyName", substitute.classifyName
      )
  }
}
