package com.belberio.norvatro.work.assets.customer.detail

import com.alibaba.android.arouter.facade.template.ISyringe

class `CustomerProfileDetailActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as CustomerProfileDetailActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.customerId = target.intent.extras?.getString("custId", target.customerId) ?: target.customerId
        target.propertyForm = target.intent.getIntExtra("property_form", target.propertyForm)
    }
}
