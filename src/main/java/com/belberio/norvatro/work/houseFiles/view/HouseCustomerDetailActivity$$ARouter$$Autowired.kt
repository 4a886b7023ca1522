package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `HouseCustomerDetailActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as HouseCustomerDetailActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.houseId = target.intent.extras?.getString("houseId", target.houseId) ?: target.houseId
    }
}
