/*
 * Copies the two route extras into WorkOrderDetailsNewActivity's @Autowired fields when ARouter
 * injects the activity. A missing extra, or no extras at all, keeps the field's current value, so
 * workOrderId stays empty and qualityInspectionId stays null by default.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkOrderDetailsNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderDetailsNewActivity
        substitute.workOrderId =
            substitute.intent.extras?.getString("work_order_id", substitute.workOrderId)
                ?: substitute.workOrderId
        substitute.qualityInspectionId =
            substitute.intent.extras?.getString("quality_inspection_id", substitute.qualityInspectionId)
                ?: substitute.qualityInspectionId
    }
}
