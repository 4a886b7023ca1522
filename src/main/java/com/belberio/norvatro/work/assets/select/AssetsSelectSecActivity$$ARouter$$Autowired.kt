package com.belberio.norvatro.work.assets.select

import com.alibaba.android.arouter.facade.template.ISyringe

class `AssetsSelectSecActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as AssetsSelectSecActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.assetType = target.intent.getIntExtra("assetType", target.assetType)
        target.assetId = target.intent.extras?.getString("assetId", target.assetId) ?: target.assetId
        target.assetInfo = target.intent.extras?.getString("assetInfo", target.assetInfo) ?: target.assetInfo
    }
}
