package com.belberio.norvatro.work.arrearsPushHelper.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo

class `ArrearsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ArrearsDetailActivity
        // A string extra that is absent keeps the field's current value; a serializable one sets it to null.
        substitute.houseInfo = substitute.intent.getSerializableExtra("houseData") as IntentHouseInfo?
    }
}
