/*
 * Fills MonthlyCardApplyStatusActivity's communityId, recordId and expectEffectiveDate from the
 * launching intent's string extras of the same names.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MonthlyCardApplyStatusActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a MonthlyCardApplyStatusActivity, null included, throws here
        // before any field is set.
        val substitute = target as MonthlyCardApplyStatusActivity
        // A string extra that is absent keeps the field's current value; a serializable one sets it to null.
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId) ?: substitute.communityId
        // Each extra is read on its own, so one missing key leaves the other fields unaffected.
        substitute.recordId = substitute.intent.extras?.getString("recordId", substitute.recordId) ?: substitute.recordId
        substitute.expectEffectiveDate = substitute.intent.extras?.getString("expectEffectiveDate", substitute.expectEffectiveDate) ?: substitute.expectEffectiveDate
    }
}
