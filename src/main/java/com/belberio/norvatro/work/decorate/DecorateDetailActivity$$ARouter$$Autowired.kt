package com.belberio.norvatro.work.decorate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "id" extra into [DecorateDetailActivity], keeping the current value when the intent has no extras.
 */
public class `DecorateDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Fetched for ISyringe's contract but not used, since only a string extra is read.
   */
  public override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DecorateDetailActivity

    val extras = substitute.intent.extras
    // With no extras, or no "id" key, the value already in the field is kept rather than cleared.
    substitute.decorateId = if (extras == null) substitute.decorateId else extras.getString("id", substitute.decorateId)
  }
}
