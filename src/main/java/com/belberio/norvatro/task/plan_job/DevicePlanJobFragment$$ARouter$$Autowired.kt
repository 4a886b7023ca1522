/*
 * Copies the "key_page_device" entry of DevicePlanJobFragment's arguments bundle into devicePage.
 */
package com.belberio.norvatro.task.plan_job

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.bean.DevicePage
import router.Router

class `DevicePlanJobFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DevicePlanJobFragment
        // Null arguments or a missing key set devicePage to null. A value of another type makes
        // the cast throw ClassCastException.
        substitute.devicePage = substitute.arguments?.getSerializable("key_page_device") as DevicePage?
    }
}
