package com.belberio.norvatro.work.assets.customer.search

import com.alibaba.android.arouter.facade.template.ISyringe

class `CustomerSearchActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as CustomerSearchActivity
        // Keeps the current value when the intent has no extras or no such key.
        target.propertyForm = target.intent.getIntExtra("property_form", target.propertyForm)
    }
}
