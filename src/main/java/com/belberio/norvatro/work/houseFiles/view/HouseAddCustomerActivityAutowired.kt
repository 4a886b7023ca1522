/*
 * Fills HouseAddCustomerActivity's Autowired fields from its launching intent when the router
 * injects it; each field keeps its current value when its extra is absent.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.houseFiles.api.bean.CustomerDetail

/**
 *
 * @className: HouseAddCustomerActivity$$ARouter$$Autowired
 *
 */
class `HouseAddCustomerActivity$$ARouter$$Autowired`() : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HouseAddCustomerActivity
    // Null extras leave the string fields at their defaults; otherwise getString falls back to the
    // current value.
    substitute.communityId = if(null == substitute.intent.extras) substitute.communityId else substitute.intent.extras!!.getString("communityId",substitute.communityId)
    substitute.assetId = if(null == substitute.intent.extras) substitute.assetId else substitute.intent.extras!!.getString("assetId",substitute.assetId)
    substitute.assetInfo = if(null == substitute.intent.extras) substitute.assetInfo else substitute.intent.extras!!.getString("assetInfo",substitute.assetInfo)
    // Boolean and int extras use the intent's getters that take a default.
    substitute.isHouse = substitute.intent.getBooleanExtra("is_house", substitute.isHouse)
    substitute.houseType = substitute.intent.getIntExtra("houseType", substitute.houseType)
    // A missing customerdetail extra yields null, which keeps the activity in add mode.
    substitute.customerDetail = target.intent.getSerializableExtra("customerdetail") as CustomerDetail?
  }
}
