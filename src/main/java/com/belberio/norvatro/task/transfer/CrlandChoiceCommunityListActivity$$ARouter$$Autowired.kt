/*
 * Copies the intent's "communityId" string extra into
 * CrlandChoiceCommunityListActivity.communityId, and leaves the field as it was when there is
 * nothing to read.
 */
package com.belberio.norvatro.task.transfer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrlandChoiceCommunityListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is given any other object, so this injector
    // serves only its own activity class.
    val substitute = target as CrlandChoiceCommunityListActivity
    // Without extras, or without the key, the field keeps its current value.
    substitute.communityId =
      substitute.intent.extras?.getString("communityId", substitute.communityId)
        ?: substitute.communityId
  }
}
