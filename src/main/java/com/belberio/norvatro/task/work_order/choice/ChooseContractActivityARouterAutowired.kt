/*
 * Injector that fills ChooseContractActivity's contractId from the contract_id string extra. The
 * field keeps its current value when the intent has no extras or the key is missing.
 */
package com.belberio.norvatro.task.work_order.choice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChooseContractActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        //当参数单个存在时，直接赋值即可
        val substitute: ChooseContractActivity = target as ChooseContractActivity
        substitute.contractId = substitute.intent.extras?.getString(
            "contract_id",
            substitute.contractId
        ) ?: substitute.contractId
    }
}
