package com.belberio.norvatro.work.assets.select

import com.alibaba.android.arouter.facade.template.ISyringe

class `SelectUnitListActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as SelectUnitListActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.communityId = target.intent.extras?.getString("communityId", target.communityId) ?: target.communityId
        target.communityName = target.intent.extras?.getString("community_name", target.communityName) ?: target.communityName
        @Suppress("UNCHECKED_CAST")
        target.unitIds = target.intent.getSerializableExtra("unitIds") as ArrayList<String>?
    }
}
