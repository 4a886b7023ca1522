/*
 * Copies WorkOrderOperationNewActivity's form context, button parameters, order bean,
 * classification names and two permission flags from the intent.
 */
package com.belberio.norvatro.task.work_order.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.page.form.bean.WorkOrderParam
import com.belberio.norvatro.task.bean.FormContext
import router.Router

class `WorkOrderOperationNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkOrderOperationNewActivity
        // These four serializable extras each become null when their key is absent, whatever the
        // field held before.
        substitute.formContext = substitute.intent.getSerializableExtra("formContext") as FormContext?
        substitute.buttonParam = substitute.intent.getSerializableExtra("buttonParam") as WorkOrderParam?
        substitute.workOrderBean = substitute.intent.getSerializableExtra("work_order_bean") as WorkOrderBean?
        substitute.classifyName = substitute.intent.getSerializableExtra("classifyName") as ArrayList<String>?
        substitute.canChangeClassify = substitute.intent.getBooleanExtra("can_change_classify", substitute.canChangeClassify ?: false)
        // Like canChangeClassify above, a null field counts as false, so an absent key leaves
        // false stored.
        substitute.canCharge = substitute.intent.getBooleanExtra("canCharge", substitute.canCharge ?: false)
    }
}
