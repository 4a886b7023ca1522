/*
 * Copies the launching intent's extras into the success page's `@Autowired` fields, each under its
 * annotation name. When an extra is missing, the field keeps its current value. The fields are
 * only set after `inject` has run on the page.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `HandleMonthlyCardSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type makes this cast throw `ClassCastException`.
    val substitute = target as HandleMonthlyCardSuccessActivity

    // `getIntExtra` returns the default when the intent has no extras at all, so no null check is
    // needed here, unlike for the strings below.
    substitute.noticeType = substitute.intent.getIntExtra("notice_type", substitute.noticeType)

    // When the intent has no extras bundle, or the key is absent, `billId` keeps its value, null
    // by default.
    substitute.billId = (if (substitute.intent.extras == null) substitute.billId else substitute.intent.extras!!.getString("billId", substitute.billId))

    substitute.recordId = (if (substitute.intent.extras == null) substitute.recordId else substitute.intent.extras!!.getString("recordId", substitute.recordId))

    substitute.communityId = (if (substitute.intent.extras == null) substitute.communityId else substitute.intent.extras!!.getString("communityId", substitute.communityId))
  }
}
