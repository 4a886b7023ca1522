/*
 * Fills ArrearsReceiptFragment's routed field from its argument bundle. inject casts the target
 * and copies the "chargeObjectType" string, keeping the field's current value when that key is
 * absent.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `ArrearsReceiptFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = Router.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as ArrearsReceiptFragment

        // Requires arguments to be set, otherwise the !! throws.
        substitute.chargeObjectType = substitute.arguments!!.getString("chargeObjectType", substitute.chargeObjectType)

    }
}
