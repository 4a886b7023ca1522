/*
 * Fills AddAssetsActivity's community and customerId from the launching intent's "community" and
 * "customer_id" extras when ARouter injection runs.
 */
package com.belberio.norvatro.work.assets.customer.add

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.bean.Community

class `AddAssetsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target other than AddAssetsActivity throws ClassCastException here.
        val biz = target as AddAssetsActivity
        biz.community = biz.intent.getSerializableExtra("community") as Community?
        biz.customerId =
            biz.intent.extras?.getString("customer_id", biz.customerId) ?: biz.customerId
    }
}
