/*
 * Fills FaceSelectActivity.userInfo from the serialized "user_info" extra of its launching intent
 * when ARouter injects the activity.
 */
package com.belberio.norvatro.work.faceUpload.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.faceUpload.CustomerFaceInfo

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `FaceSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object, and a missing extra leaves
        // userInfo null.
        val t = `object` as FaceSelectActivity
        t.userInfo =
            t.intent.getSerializableExtra("user_info") as CustomerFaceInfo?
    }
}
