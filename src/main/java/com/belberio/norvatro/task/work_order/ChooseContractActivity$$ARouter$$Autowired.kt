/*
 * Copies the intent's "contract_id" string extra into ChooseContractActivity.contractId.
 */
package com.belberio.norvatro.task.work_order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChooseContractActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ChooseContractActivity = target as ChooseContractActivity
        // With no extras, or no contract_id key, contractId keeps its value: getString falls back
        // to the field, and the elvis covers a null bundle.
        substitute.contractId = substitute.intent.extras?.getString("contract_id", substitute.contractId) ?: substitute.contractId
    }
}
