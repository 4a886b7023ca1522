package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `SelectCustomerListActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as SelectCustomerListActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.communityId = target.intent.extras?.getString("communityId", target.communityId) ?: target.communityId
        target.houseId = target.intent.extras?.getString("houseId", target.houseId) ?: target.houseId
        target.houseInfo = target.intent.extras?.getString("house_info", target.houseInfo) ?: target.houseInfo
    }
}
