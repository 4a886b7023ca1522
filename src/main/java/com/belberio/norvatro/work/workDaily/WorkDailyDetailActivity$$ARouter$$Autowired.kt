/*
 * Copies the launching intent's WorkDailyItem extra into WorkDailyDetailActivity's workDailyItem
 * field when ARouter calls inject with that activity.
 */
package com.belberio.norvatro.work.workDaily

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.norvatro.work.workDaily.bean.WorkDailyItem
import com.alibaba.android.arouter.launcher.ARouter

class `WorkDailyDetailActivity$$ARouter$$Autowired` : ISyringe {
  private  var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    (target as WorkDailyDetailActivity).apply {
      // The key matches the @Autowired name. A missing extra yields null, while an extra of
      // another type makes the cast throw.
      this.workDailyItem = target.intent.getSerializableExtra("WorkDailyItem") as WorkDailyItem?
    }
  }

}
