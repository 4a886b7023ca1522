package com.belberio.norvatro.work.evaluation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluationDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EvaluationDetailActivity
        substitute.evaluationRecordId = substitute.intent.extras?.getString("evaluationRecordId", substitute.evaluationRecordId)
            ?: substitute.evaluationRecordId
        substitute.evaluationItem = substitute.intent.getSerializableExtra("evaluationItem") as EvaluationItem?
    }
}
