/*
 * Copies the "id" extra from the launching intent into VisitorInviteDetailActivity.inviteId when
 * inject is called, first fetching the serialization service from the router.
 */
package com.belberio.norvatro.work.visitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `VisitorInviteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute: VisitorInviteDetailActivity = target as VisitorInviteDetailActivity
        // With no extras or no "id" key, the field keeps its current value.
        substitute.inviteId = if ((substitute.intent.extras == null)) substitute.inviteId
        else substitute.intent.extras!!.getString("id", substitute.inviteId)
    }
}
