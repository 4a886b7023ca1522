package com.belberio.norvatro.work.assets.customer

import com.alibaba.android.arouter.facade.template.ISyringe

class `CustomerListActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as CustomerListActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.custTypes = target.intent.extras?.getString("custTypes", target.custTypes) ?: target.custTypes
    }
}
