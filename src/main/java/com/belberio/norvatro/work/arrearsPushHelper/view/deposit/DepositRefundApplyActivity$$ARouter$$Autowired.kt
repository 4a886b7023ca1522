/*
 * Sets DepositRefundApplyActivity.resultData from the RESULT_DATA string extra when ARouter
 * injects it.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepositRefundApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as DepositRefundApplyActivity
        val intent = activity.intent
        // resultData keeps its value when there are no extras, or when the key is missing or
        // mapped to null.
        activity.resultData = when (val extras = intent.extras) {
            null -> activity.resultData
            else -> extras.getString("RESULT_DATA", activity.resultData)
        }
    }
}
