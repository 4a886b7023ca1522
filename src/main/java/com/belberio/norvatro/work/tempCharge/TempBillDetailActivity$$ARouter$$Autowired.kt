package com.belberio.norvatro.work.tempCharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TempBillDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TempBillDetailActivity
        // A string extra that is absent keeps the field's current value; a serializable one sets it to null.
        substitute.billId = substitute.intent.extras?.getString("billId", substitute.billId) ?: substitute.billId
    }
}
