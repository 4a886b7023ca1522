/*
 * Copies the launching intent's extras into HandleMonthlyCardCommonActivity's annotated fields
 * when ARouter injects it. Each field keeps its current value when its key or the whole extras
 * bundle is absent.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HandleMonthlyCardCommonActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is any other type, so inject only works for this activity.
        val t = target as HandleMonthlyCardCommonActivity
        t.noticeType = t.intent.getIntExtra("notice_type", t.noticeType)
        // The null-bundle check lets recordId and communityId fall back to their defaults instead
        // of failing on a missing bundle.
        t.recordId = if(t.intent.extras == null) { t.recordId } else { t.intent.extras!!.getString("recordId", t.recordId) }
        t.communityId = if(t.intent.extras == null) { t.communityId } else { t.intent.extras!!.getString("communityId", t.communityId) }
    }
}
