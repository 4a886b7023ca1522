package com.belberio.norvatro.work.assets.select

import com.alibaba.android.arouter.facade.template.ISyringe

class `AssetsSearchActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as AssetsSearchActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.assetType = target.intent.getIntExtra("assetType", target.assetType)
    }
}
