package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `HouseMemoListActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as HouseMemoListActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.houseId = target.intent.extras?.getString("houseId", target.houseId) ?: target.houseId
        target.communityId = target.intent.extras?.getString("communityId", target.communityId) ?: target.communityId
    }
}
