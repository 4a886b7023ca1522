/*
 * Fills LicenceDetailActivity's passId and licenceRecord from its launching intent, as ARouter's
 * ISyringe contract expects. passId keeps its current value when there are no extras or no passId
 * key. licenceRecord is read as a Serializable extra and becomes null when that extra is absent.
 */
package com.belberio.norvatro.work.licence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.licence.repository.LicenceRecord

class `LicenceDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as LicenceDetailActivity
    substitute.passId =
      if (substitute.getIntent().extras == null) substitute.passId
      else substitute.getIntent().extras!!.getString("passId", substitute.passId)
    substitute.licenceRecord = substitute.getIntent().getSerializableExtra("key_licence_record")
      as LicenceRecord?
  }
}
