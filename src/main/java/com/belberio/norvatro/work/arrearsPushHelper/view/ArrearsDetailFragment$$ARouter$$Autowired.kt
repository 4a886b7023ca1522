/*
 * Fills ArrearsDetailFragment's tabType from its arguments when the router injects the fragment.
 * The serialization service is looked up on each call. tabType keeps its current value when the
 * arguments are null or lack tab_type.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ArrearsDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ArrearsDetailFragment
        // A missing key keeps the field's current value.
        substitute.tabType = substitute.arguments?.getString("tab_type", substitute.tabType) ?: substitute.tabType
    }
}
