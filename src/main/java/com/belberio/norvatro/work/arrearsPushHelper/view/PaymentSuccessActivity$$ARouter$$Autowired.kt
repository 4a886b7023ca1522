package com.belberio.norvatro.work.arrearsPushHelper.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaymentSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PaymentSuccessActivity
        // A string extra that is absent keeps the field's current value; a serializable one sets it to null.
        substitute.payResult = substitute.intent.extras?.getString("pay_result", substitute.payResult) ?: substitute.payResult
    }
}
