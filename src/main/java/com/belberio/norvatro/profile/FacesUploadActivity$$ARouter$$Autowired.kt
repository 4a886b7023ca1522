/*
 * Copies the launching intent's extras into the FacesUploadActivity passed to inject, under keys
 * that match its @Autowired names. It also looks up a SerializationService through ARouter before
 * reading the extras.
 */
package com.belberio.norvatro.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.profile.bean.FaceInfo
import com.luck.picture.lib.entity.LocalMedia

class `FacesUploadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: FacesUploadActivity = `object` as FacesUploadActivity
        // The boolean and int extras fall back to the field's current value, so a missing extra
        // keeps the initializer declared in the activity.
        target.isCamera = target.intent.getBooleanExtra("isCamera", target.isCamera)
        target.isFront = target.intent.getBooleanExtra("isFront", target.isFront)
        // localMedia and faceInfo take no default and become null when their extras are absent.
        target.localMedia = target.intent.getParcelableExtra<LocalMedia>("localMedia")
        target.faceInfo =
            target.intent.getSerializableExtra("faceInfoKey") as FaceInfo?
        target.faceDetectSwitch = target.intent.getIntExtra("faceDetectSwitch", target.faceDetectSwitch)
    }
}
