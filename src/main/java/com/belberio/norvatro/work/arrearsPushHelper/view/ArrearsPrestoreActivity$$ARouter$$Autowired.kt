/*
 * Copies the launch Intent's extras into ArrearsPrestoreActivity's fields: houseData and
 * customer_id as strings, and assetList as a serializable list.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptAssetModel

class `ArrearsPrestoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ArrearsPrestoreActivity
        // With no extras bundle, both strings keep their values. With a bundle, a missing key also
        // keeps them, because the current value is passed as the default.
        substitute.houseData = if (substitute.intent.extras == null) substitute.houseData else substitute.intent.extras!!.getString("houseData", substitute.houseData)
        substitute.customerId = if (substitute.intent.extras == null) substitute.customerId else substitute.intent.extras!!.getString("customer_id", substitute.customerId)
        // An absent extra sets this to null.
        substitute.assetList = substitute.intent.getSerializableExtra("assetList") as ArrayList<ReceiptAssetModel>?
    }
}
