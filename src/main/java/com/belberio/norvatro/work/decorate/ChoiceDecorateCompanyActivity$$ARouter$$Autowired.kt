/*
 * Sets ChoiceDecorateCompanyActivity's resultData from the serializable "resultDataChoiceDecorate"
 * extra when ARouter injects it.
 */
package com.belberio.norvatro.work.decorate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateResultBean

class `ChoiceDecorateCompanyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChoiceDecorateCompanyActivity
    // The cast is nullable, so a missing extra overwrites resultData with null. An extra of
    // another type fails the cast.
    substitute.resultData = substitute.intent.getSerializableExtra("resultDataChoiceDecorate") as ChoiceDecorateResultBean?
  }
}
