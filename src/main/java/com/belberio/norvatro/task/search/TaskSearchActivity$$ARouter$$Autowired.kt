/*
 * Fills TaskSearchActivity's communityId and search_type fields from its intent extras, falling
 * back to each field's current value when the extra is absent.
 */
package com.belberio.norvatro.task.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskSearchActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a TaskSearchActivity.
        target as TaskSearchActivity
        val extras = target.intent.extras
        target.communityId = if (null == extras) target.communityId else extras.getString(
            "communityId",
            target.communityId
        )
        target.searchType = target.intent.getIntExtra("search_type", target.searchType)
    }
}
