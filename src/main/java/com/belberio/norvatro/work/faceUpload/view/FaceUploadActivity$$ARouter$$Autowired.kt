package com.belberio.norvatro.work.faceUpload.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.faceUpload.CustomerFaceInfo
import com.luck.picture.lib.entity.LocalMedia

/** Injects the extras its callers put into [FaceUploadActivity]; a missing key keeps the field's value. */
class `FaceUploadActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FaceUploadActivity
    val extras = substitute.intent.extras ?: return
    substitute.fromCamera = extras.getBoolean("isCamera", substitute.fromCamera)
    substitute.selectedMedia = if (extras.containsKey("localMedia")) extras.getParcelable<LocalMedia>("localMedia") else substitute.selectedMedia
    substitute.faceInfo = if (extras.containsKey("faceInfoKey")) extras.getSerializable("faceInfoKey") as CustomerFaceInfo? else substitute.faceInfo
    substitute.faceDetectMode = extras.getInt("faceDetectSwitch", substitute.faceDetectMode)
  }
}
