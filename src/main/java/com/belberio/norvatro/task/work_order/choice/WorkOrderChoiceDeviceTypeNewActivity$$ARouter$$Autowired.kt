/*
 * Copies WorkOrderChoiceDeviceTypeNewActivity's community id and needDeviceInfo flag from the
 * intent's extras.
 */
package com.belberio.norvatro.task.work_order.choice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `WorkOrderChoiceDeviceTypeNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderChoiceDeviceTypeNewActivity
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId)
        // A null field counts as false. With a null field and no extra, needDeviceInfo becomes
        // false rather than staying null.
        substitute.needDeviceInfo = substitute.intent.getBooleanExtra("needDeviceInfo", substitute.needDeviceInfo ?: false)
    }
}
