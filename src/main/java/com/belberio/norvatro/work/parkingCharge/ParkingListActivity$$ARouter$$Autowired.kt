package com.belberio.norvatro.work.parkingCharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ParkingListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ParkingListActivity
        // A string extra that is absent keeps the field's current value; a serializable one sets it to null.
        substitute.data = substitute.intent.extras?.getString("RESULT_DATA", substitute.data) ?: substitute.data
    }
}
