/*
 * Copies route extras into ParkingDetailActivity's three @Autowired fields when ARouter injection
 * runs, using the keys "communityId", "parkingPlaceId" and "customer_id". A field keeps its
 * current value when the intent has no extras or lacks that key.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `ParkingDetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)

        // The target must be a ParkingDetailActivity; any other type makes this cast throw
        // ClassCastException.
        val substitute = target as ParkingDetailActivity

        substitute.communityId = (if (substitute.intent.extras == null) substitute.communityId else substitute.intent.extras!!.getString("communityId", substitute.communityId))

        substitute.parkingPlaceId = (if (substitute.intent.extras == null) substitute.parkingPlaceId else substitute.intent.extras!!.getString("parkingPlaceId", substitute.parkingPlaceId))

        substitute.customerId = (if (substitute.intent.extras == null) substitute.customerId else substitute.intent.extras!!.getString("customer_id", substitute.customerId))

    }
}
