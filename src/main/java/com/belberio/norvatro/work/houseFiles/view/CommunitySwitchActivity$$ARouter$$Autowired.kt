package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `CommunitySwitchActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as CommunitySwitchActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.communityAll = target.intent.getBooleanExtra("community_all", target.communityAll)
        target.from = target.intent.extras?.getString("from", target.from) ?: target.from
    }
}
