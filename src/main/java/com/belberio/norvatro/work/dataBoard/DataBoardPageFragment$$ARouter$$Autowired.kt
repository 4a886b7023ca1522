/*
 * Fills a DataBoardPageFragment's page type and organisation fields from the bundle it was opened
 * with. inject looks up the serialization service, casts the target, then reads three string
 * arguments, each with the field's own value as the default.
 */
package com.belberio.norvatro.work.dataBoard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DataBoardPageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Arguments are only read when present; otherwise the field keeps its current value.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing anything other than a DataBoardPageFragment makes this cast throw
        // ClassCastException.
        val substitute = target as DataBoardPageFragment
        val arguments = substitute.arguments ?: return
        substitute.pageType = arguments.getString("pageType", substitute.pageType)
        substitute.organizationCode = arguments.getString("organization_code", substitute.organizationCode)
        substitute.organizationInfo = arguments.getString("organization_info", substitute.organizationInfo)
    }
}
