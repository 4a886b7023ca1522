/*
 * Copies the "transactionId" intent extra onto a RecordDetailActivity. If the extras bundle or the
 * key is missing, the field keeps its current value. Any other target type makes the cast throw.
 */
package com.belberio.norvatro.work.chargeRecord

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `RecordDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val thisActivity = target as RecordDetailActivity

        // Bind Field "transactionId"
        thisActivity.transactionId = (thisActivity.intent.extras?.getString("transactionId", thisActivity.transactionId) ?: thisActivity.transactionId)
    }
}
