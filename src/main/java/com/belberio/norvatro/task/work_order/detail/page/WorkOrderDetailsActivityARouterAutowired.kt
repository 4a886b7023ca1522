/*
 * Copies the work order id from the launching intent's extras into WorkOrderDetailsActivity when
 * ARouter calls inject with that activity as the target.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

/**
 * ARouter 依赖注入
 */
class `WorkOrderDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        // The target must be a WorkOrderDetailsActivity; any other object makes this cast throw.
        val substitute = target as WorkOrderDetailsActivity
        // When the extras or the key are missing, the activity keeps its current workOrderId.
        substitute.workOrderId = substitute.intent.extras?.getString("work_order_id",
            substitute.workOrderId) ?: substitute.workOrderId
    }
}
