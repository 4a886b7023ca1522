/*
 * Copies three serializable intent extras into the fields of a CreateWorkOrderByAgentActivity when
 * inject is called with it. A SerializationService is fetched from the router first and stored,
 * but these extras are read directly with getSerializableExtra.
 */
package com.belberio.norvatro.task.work_order.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import router.Router

// Looked up by name by the router to inject the activity's extras
public class `CreateWorkOrderByAgentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
     serializationService = Router.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is anything other than this activity.
    val substitute = target as CreateWorkOrderByAgentActivity
    // A missing extra assigns null; an extra of another type makes the cast throw.
    substitute.workOrderCustomer = substitute.intent.getSerializableExtra("work_order_customer") as
        WorkOrderCustomerBean?
    substitute.strangerWorkOrderAsset = substitute.intent.getSerializableExtra("stranger_work_order_asset") as
        WorkOrderCustomerBean?
    substitute.workOrderBean = substitute.intent.getSerializableExtra("work_order_bean") as
        WorkOrderBean?
  }
}
