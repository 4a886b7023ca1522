/*
 * Fills LicenceAuditActivity's licence record and audit flag from the launching intent's extras
 * during ARouter injection.
 */
package com.belberio.norvatro.work.licence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.licence.repository.LicenceRecord

/** Injects the extras its callers put into [LicenceAuditActivity]; a missing key keeps the field's value. */
class `LicenceAuditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LicenceAuditActivity
    val extras = substitute.intent.extras ?: return
    // Only a present key changes the record, and a null stored under it clears the record; a value
    // of another type makes the cast throw.
    substitute.licenceRecord = if (extras.containsKey("key_licence_record")) extras.getSerializable("key_licence_record") as LicenceRecord? else substitute.licenceRecord
    // A missing flag keeps the field's current Boolean.
    substitute.intentLicenceAudit = extras.getBoolean("intentLicenceAudit", substitute.intentLicenceAudit)
  }
}
