/*
 * Fills CreateWorkOrderByEmployeeActivity's workOrderBean from the launching intent's
 * "work_order_bean" serializable extra when ARouter calls inject; if the extra is absent, the
 * field is set to null.
 */
package com.belberio.norvatro.task.work_order.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.bean.workorder.WorkOrderBean

/**
 * 自动生成的ARouter注入器（参数自动绑定）
 */
class `CreateWorkOrderByEmployeeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter
            .getInstance()
            .navigation(SerializationService::class.java)
        // Any target other than that activity makes this cast throw ClassCastException.
        val substitute = target as CreateWorkOrderByEmployeeActivity

        // 注入参数：work_order_bean
        substitute.workOrderBean = substitute.intent.getSerializableExtra("work_order_bean") as WorkOrderBean?
    }
}
