/*
 * Fills DebtsFilterActivity's routed fields from its launching intent. inject casts the target,
 * reads RESULT_DATA as a nullable DebtsFilterItem, and reads filter_collect_debt with the field's
 * current value as the fallback.
 */
package com.belberio.norvatro.work.dataBoard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 阿里路由，跳转参数填充
 */
class `DebtsFilterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as DebtsFilterActivity
    // A missing extra yields null, and an extra of another type throws ClassCastException.
    substitute.resultData = substitute.intent.getSerializableExtra("RESULT_DATA") as DebtsFilterItem?
    substitute.collectDebt = substitute.intent.getBooleanExtra("filter_collect_debt",substitute.collectDebt)
  }
}
