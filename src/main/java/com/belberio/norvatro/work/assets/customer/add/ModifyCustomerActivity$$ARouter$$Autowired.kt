/*
 * Fills ModifyCustomerActivity's customerInfo from the serializable "customer" extra when ARouter
 * injects it. The cast throws on another type.
 */
package com.belberio.norvatro.work.assets.customer.add

import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.alibaba.android.arouter.facade.template.ISyringe

class `ModifyCustomerActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as ModifyCustomerActivity
        // A missing extra yields null.
        target.customerInfo = target.intent.getSerializableExtra("customer") as CustomerInfoItem?
    }
}
