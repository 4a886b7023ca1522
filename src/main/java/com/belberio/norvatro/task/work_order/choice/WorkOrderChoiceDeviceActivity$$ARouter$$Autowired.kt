/*
 * Copies WorkOrderChoiceDeviceActivity's community id and device type from the intent that opened
 * it.
 */
package com.belberio.norvatro.task.work_order.choice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.bean.workorder.ChoiceDeviceType
import router.Router

class `WorkOrderChoiceDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderChoiceDeviceActivity
        // There is no elvis here, so a null extras bundle sets communityId to null, while a
        // missing key keeps its value.
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId)
        // A missing "deviceType" extra sets the field to null. A value of another type makes the
        // cast throw.
        substitute.deviceType = substitute.intent.getSerializableExtra("deviceType") as ChoiceDeviceType?
    }
}
