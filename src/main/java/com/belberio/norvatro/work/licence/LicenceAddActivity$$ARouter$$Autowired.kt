/*
 * Fills LicenceAddActivity's community field from the licence_community extra when ARouter injects
 * the activity.
 */
package com.belberio.norvatro.work.licence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.bean.Community

/** Injects the extras its callers put into [LicenceAddActivity]; a missing key keeps the field's value. */
class `LicenceAddActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LicenceAddActivity
    // An intent with no extras at all leaves community untouched.
    val extras = substitute.intent.extras ?: return
    // A present key sets the field even to null, and a non-Community value stored under it makes
    // the cast throw.
    substitute.community = if (extras.containsKey("licence_community")) extras.getSerializable("licence_community") as Community? else substitute.community
  }
}
