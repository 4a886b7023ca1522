/*
 * Copies route extras from the activity's intent into its fields when ARouter injects it. Each
 * field is read under its own key. If the intent has no extras bundle, or the key is missing, the
 * field keeps the value it already held, because that value is passed as the getString default.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

// The class name is resolved by ARouter at runtime to inject the activity's route extras.
class `HouseArchivesDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Override
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val target: HouseArchivesDetailActivity = `object` as HouseArchivesDetailActivity
        // This key is customer_id, unlike the camel-case keys of the other three fields.
        target.customerId = if (null == target.intent.extras) target.customerId else target.intent.extras!!.getString("customer_id", target.customerId)
        target.houseId = if (null == target.intent.extras) target.houseId else target.intent.extras!!.getString("houseId", target.houseId)
        target.communityId = if (null == target.intent.extras) target.communityId else target.intent.extras!!.getString("communityId", target.communityId)
        target.msgType = if (null == target.intent.extras) target.msgType else target.intent.extras!!.getString("msgType", target.msgType)
    }
}
