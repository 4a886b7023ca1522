/*
 * Copies the success response sent under "RESULT_DATA" into
 * CreateWorkOrderSuccessV2Activity.resultData. CreateWorkOrderByEmployeeActivity sends this key
 * when it opens the success page.
 */
package com.belberio.norvatro.task.work_order.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import router.Router

class `CreateWorkOrderSuccessV2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreateWorkOrderSuccessV2Activity
        // No extra gives null. A value of another type makes the cast throw.
        substitute.resultData = substitute.intent.getSerializableExtra("RESULT_DATA") as CreateWorkOrderSuccessResponse?
    }
}
