/*
 * Copies the "billId" intent extra into the ParkingChargeDetailActivity passed to inject, after
 * casting the target to that activity.
 */
package com.belberio.norvatro.work.parkingCharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ParkingChargeDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ParkingChargeDetailActivity

        // When there are no extras or no "billId" entry, the field keeps the value it already had.
        substitute.billId = substitute.intent.extras?.getString("billId", substitute.billId) ?: substitute.billId
    }
}
