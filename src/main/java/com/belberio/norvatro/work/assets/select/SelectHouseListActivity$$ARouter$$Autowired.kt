/*
 * Copies the community, search key and building ID extras into SelectHouseListActivity when
 * ARouter injects it. The three string fields keep their values when their key is missing, but
 * buildingIds becomes null.
 */
package com.belberio.norvatro.work.assets.select

import com.alibaba.android.arouter.facade.template.ISyringe

class `SelectHouseListActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as SelectHouseListActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.communityId = target.intent.extras?.getString("communityId", target.communityId) ?: target.communityId
        target.communityName = target.intent.extras?.getString("community_name", target.communityName) ?: target.communityName
        target.searchKey = target.intent.extras?.getString("search_key", target.searchKey) ?: target.searchKey
        @Suppress("UNCHECKED_CAST")
        target.buildingIds = target.intent.getSerializableExtra("building_ids") as ArrayList<String>?
    }
}
