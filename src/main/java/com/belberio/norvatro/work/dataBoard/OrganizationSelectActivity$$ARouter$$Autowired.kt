/*
 * Fills an OrganizationSelectActivity's organisation code and name from its intent extras, under
 * the keys DataBoardPageViewModel.onOrgSelectClick sends.
 */
package com.belberio.norvatro.work.dataBoard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrganizationSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrganizationSelectActivity
        // With no extras it returns early. A missing key leaves that field at its current value.
        val extras = substitute.intent.extras ?: return
        substitute.organizationCode = extras.getString("organization_code", substitute.organizationCode)
        substitute.organizationInfo = extras.getString("organization_info", substitute.organizationInfo)
    }
}
