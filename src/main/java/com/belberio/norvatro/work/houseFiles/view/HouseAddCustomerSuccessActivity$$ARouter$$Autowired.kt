package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `HouseAddCustomerSuccessActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as HouseAddCustomerSuccessActivity
        val extras = target.intent.extras
        // Keeps the current value when the intent has no extras or no such key.
        target.communityId = extras?.getString("communityId", target.communityId) ?: target.communityId
        target.assetId = extras?.getString("assetId", target.assetId) ?: target.assetId
        target.isHouse = target.intent.getBooleanExtra("is_house", target.isHouse)
        target.houseType = target.intent.getIntExtra("houseType", target.houseType)
        target.customerName = extras?.getString("name", target.customerName) ?: target.customerName
        target.phonePrefix = extras?.getString("phone_prefix", target.phonePrefix) ?: target.phonePrefix
        target.phone = extras?.getString("phone", target.phone) ?: target.phone
        target.houseInfo = extras?.getString("house_info", target.houseInfo) ?: target.houseInfo
        target.cusHouseId = extras?.getString("cusHouseId", target.cusHouseId) ?: target.cusHouseId
    }
}
