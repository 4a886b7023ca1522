/*
 * Copies the serializable "work_order_bean" extra from the activity's launching intent into its
 * workOrderBean field, which ARouter's ISyringe contract does on inject.
 */
package com.belberio.norvatro.task.work_order.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.bean.workorder.WorkOrderBean

class `CreateWorkOrderByAgentCheckFirstActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Any target that is not CreateWorkOrderByAgentCheckFirstActivity throws ClassCastException,
     * and an absent extra leaves workOrderBean null.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as CreateWorkOrderByAgentCheckFirstActivity).`workOrderBean` =
            target.intent.getSerializableExtra("work_order_bean") as WorkOrderBean?
    }
}
