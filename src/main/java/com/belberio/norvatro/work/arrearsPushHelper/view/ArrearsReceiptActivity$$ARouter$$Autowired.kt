/*
 * Copies communityId, customer_id and assetList from the launch Intent into
 * ArrearsReceiptActivity, after looking up the serialization service.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptAssetModel

class `ArrearsReceiptActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ArrearsReceiptActivity
        // A string extra that is absent keeps the field's current value; a serializable one sets it to null.
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId) ?: substitute.communityId
        // extras?.getString gives null only without a bundle or for a null default, and the elvis
        // then falls back to the field. So a string field is never set to null unless it already
        // was; for example, no extras leaves customerId unchanged.
        substitute.customerId = substitute.intent.extras?.getString("customer_id", substitute.customerId) ?: substitute.customerId
        substitute.assetList = substitute.intent.getSerializableExtra("assetList") as ArrayList<ReceiptAssetModel>?
    }
}
