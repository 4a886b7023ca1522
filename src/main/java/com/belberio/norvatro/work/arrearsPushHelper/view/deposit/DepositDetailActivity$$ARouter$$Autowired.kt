/*
 * Copies the asset ID, asset type, asset transaction ID and pre-deposit account ID extras into
 * DepositDetailActivity when ARouter injects it. Each field keeps its current value when its key
 * is missing.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepositDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DepositDetailActivity
        // A string extra that is absent keeps the field's current value; a serializable one sets it to null.
        substitute.assetId = substitute.intent.extras?.getString("assetId", substitute.assetId) ?: substitute.assetId
        // getIntExtra reads the intent itself, so assetType also keeps its value when the intent
        // carries no extras at all.
        substitute.assetType = substitute.intent.getIntExtra("assetType", substitute.assetType)
        substitute.assetTransactionId = substitute.intent.extras?.getString("assetTransactionId", substitute.assetTransactionId) ?: substitute.assetTransactionId
        substitute.predepositAccountId = substitute.intent.extras?.getString("predepositAccountId", substitute.predepositAccountId) ?: substitute.predepositAccountId
    }
}
