/*
 * Gives AuthCheckModifyActivity the authentication detail and the edit info that its caller put
 * into the intent as serialized objects.
 */
package com.belberio.norvatro.work.authCheck

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.authCheck.model.AuthCheckDetailBean
import com.belberio.norvatro.work.authCheck.model.AuthCheckModifyInfo

/** Injects the extras its callers put into [AuthCheckModifyActivity]; a missing key keeps the field's value. */
class `AuthCheckModifyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AuthCheckModifyActivity
    // With no extras at all, both fields stay untouched.
    val extras = substitute.intent.extras ?: return
    // containsKey separates an absent key from one mapped to null. A key present with null clears
    // checkDetail, and a serializable value of another class throws on the cast.
    substitute.checkDetail = if (extras.containsKey("auth_check_detail")) extras.getSerializable("auth_check_detail") as AuthCheckDetailBean? else substitute.checkDetail
    substitute.editInfo = if (extras.containsKey("auth_check_edit_info")) extras.getSerializable("auth_check_edit_info") as AuthCheckModifyInfo? else substitute.editInfo
  }
}
