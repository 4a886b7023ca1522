/*
 * Copies the launching intent's extras into the @Autowired fields of HandleMonthlyCardActivity,
 * matching them by name. Each field keeps its current value when its extra, or the whole extras
 * bundle, is absent, so the activity's declared defaults survive. inject has to run on the
 * activity before those fields are read.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HandleMonthlyCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HandleMonthlyCardActivity
        substitute.communityId = if (substitute.intent.extras == null) substitute.communityId else substitute.intent.extras!!.getString("communityId", substitute.communityId)
        substitute.recordId = if (substitute.intent.extras == null) substitute.recordId else substitute.intent.extras!!.getString("recordId", substitute.recordId)
        // getIntExtra copes with a missing extras bundle itself, so this line needs no null check,
        // and openCardType stays Int.MAX_VALUE by default.
        substitute.openCardType = substitute.intent.getIntExtra("openCardType", substitute.openCardType)
        substitute.parkingNumber = if (substitute.intent.extras == null) substitute.parkingNumber else substitute.intent.extras!!.getString("parkingNumber", substitute.parkingNumber)
        substitute.expectEffectiveDate = if (substitute.intent.extras == null) substitute.expectEffectiveDate else substitute.intent.extras!!.getString("expectEffectiveDate", substitute.expectEffectiveDate)

    }
}
