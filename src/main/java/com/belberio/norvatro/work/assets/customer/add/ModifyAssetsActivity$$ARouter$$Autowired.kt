/*
 * Fills ModifyAssetsActivity's customer and asset fields from the serializable extras "customer"
 * and "assetInfo" when ARouter injects it. The cast throws if either extra holds another type.
 */
package com.belberio.norvatro.work.assets.customer.add

import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.alibaba.android.arouter.facade.template.ISyringe

class `ModifyAssetsActivity$$ARouter$$Autowired`: ISyringe {

    override fun inject(target:Any) {
        target as ModifyAssetsActivity
        // A missing extra yields null.
        target.customerInfo = target.intent.getSerializableExtra("customer") as CustomerInfoItem?
        target.assetsInfo = target.intent.getSerializableExtra("assetInfo") as AssetsInfo?
    }
}
