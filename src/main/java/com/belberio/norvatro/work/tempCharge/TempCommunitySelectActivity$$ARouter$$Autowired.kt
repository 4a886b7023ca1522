/*
 * When ARouter injects TempCommunitySelectActivity, this copies the launching intent's
 * "isVirtualCommunity" int extra into its virtualCommunity field, which picks virtual or normal
 * mode.
 */
package com.belberio.norvatro.work.tempCharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入 [TempCommunitySelectActivity] 的 @Autowired 参数
 */
class `TempCommunitySelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as TempCommunitySelectActivity

        // If the extra is absent, the field keeps its current value, which is 0 unless set before
        // injection.
        target.virtualCommunity = target.intent.run {this.getIntExtra("isVirtualCommunity",target.virtualCommunity)}
    }
}
