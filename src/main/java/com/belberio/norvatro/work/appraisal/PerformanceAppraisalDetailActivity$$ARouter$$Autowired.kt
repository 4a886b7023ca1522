/*
 * Copies the "taskId" string from the launching intent's extras into a
 * PerformanceAppraisalDetailActivity's taskId field when ARouter injects it; any other target type
 * makes the cast throw.
 */
package com.belberio.norvatro.work.appraisal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PerformanceAppraisalDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PerformanceAppraisalDetailActivity
        // With no extras or no "taskId" entry, the field keeps its current value, null by default.
        substitute.taskId = substitute.intent.extras?.getString("taskId", substitute.taskId) ?: substitute.taskId
    }
}
