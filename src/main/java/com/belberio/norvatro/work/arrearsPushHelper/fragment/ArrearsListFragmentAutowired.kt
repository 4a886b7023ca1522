/*
 * Fills ArrearsListFragment.houseInfo from the serializable "houseData" argument. The target must
 * be that fragment and must have arguments, or the cast or the !! throws.
 */
package com.belberio.norvatro.work.arrearsPushHelper.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import router.Router

class `ArrearsListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        (target as ArrearsListFragment).houseInfo =
            target.arguments!!.getSerializable("houseData") as IntentHouseInfo?
    }
}
