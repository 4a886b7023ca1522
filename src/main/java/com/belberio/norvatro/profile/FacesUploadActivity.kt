/*
 * Lets an employee take a face photo or pick one from the gallery, optionally checks its quality
 * on the device, compresses it, uploads it to OSS and then sends the OSS key with the employee id
 * to the backend. State shared by the button handlers lives in three fields: localMedia (the
 * current photo), sFaceInfoResponse (the last backend reply) and isUploadDisabled. refreshUi
 * derives every label, colour and visibility from those fields and isCamera. The upload button
 * runs checkAndUpload, which either blocks the photo or hands it to uploadFace. A reply with
 * result true sets RESULT_OK and closes the screen.
 */
package com.belberio.norvatro.profile

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belberio.norvatro.profile.api.EmployeeApiService
import com.belberio.norvatro.profile.bean.EmployeeFaceRequest
import com.belberio.norvatro.profile.bean.FaceInfo
import com.belberio.norvatro.profile.bean.UploadFaceResponse
import com.belberio.norvatro.profile.databinding.ProfileCameraBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.face.FaceImageUtils
import com.belberio.lib.common.face.FaceQualityLibDetector
import com.belberio.lib.common.face.FaceQualityResult
import com.belberio.lib.common.media.CameraSelectorHelper
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.image.oss.OssHelper
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import app.res.ColorRes
import app.res.DrawableRes
import app.util.ToastHelper
import com.belberio.lib.utils.extensions.logTag
import com.luck.picture.lib.config.PictureMimeType
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/profile/employee/face/upload")
class FacesUploadActivity : BaseActivity(), PageView, ToolbarHost {
    /**
     * True puts the screen in camera mode: a live preview and shutter button appear while no photo
     * exists, and the first button reads retake. False is gallery mode, where the first button
     * reads reselect.
     */
    @JvmField
    @Autowired(name = "isCamera")
    var isCamera = false
    /**
     * Passed to cameraSelectorHelper.preview for both the first preview and every retake.
     */
    @JvmField
    @Autowired(name = "isFront")
    var isFront: Boolean = true

    /**
     * The photo being shown and uploaded. Null means no photo yet, which hides the cover image and
     * the first and second buttons in refreshUi.
     */
    @JvmField
    @Autowired(name = "localMedia")
    var localMedia: LocalMedia? = null

    /**
     * 上传人脸信息
     */
    @JvmField
    @Autowired(name = "faceInfoKey")
    var faceInfo: FaceInfo? = null

    /**
     * 为 1 时上传前进行客户端本地人脸检测，其他值跳过检测直接上传
     */
    @JvmField
    @Autowired(name = "faceDetectSwitch")
    var faceDetectSwitch: Int = 0

    /**
     * 上传人脸信息响应
     */
    private var sFaceInfoResponse: UploadFaceResponse? = null
    /**
     * Set true when local detection rejects the photo or the backend answers result false. Cleared
     * whenever a new photo is taken, picked or retaken. While true, refreshUi keeps the upload
     * button disabled.
     */
    private var isUploadDisabled = false
    private val viewBinding by lazy {
        ProfileCameraBinding.inflate(layoutInflater)
    }
    /**
     * Bound to previewView and created on first use, which happens in camera mode when the preview
     * starts or the shutter is pressed.
     */
    private val cameraSelectorHelper by lazy {
        CameraSelectorHelper(this, viewBinding.previewView)
    }
    /**
     * Released in onDestroy.
     */
    private val faceDetector by lazy { FaceQualityLibDetector(this) }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun getView(): CoordinatorLayout {
        return viewBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val outlineProvider = viewBinding.previewView.outlineProvider
        val outline = Outline().apply {
            // 创建圆角矩形
            setRoundRect(
                Rect(
                    0,
                    0,
                    viewBinding.previewView.width,
                    viewBinding.previewView.height
                ), ConvertUtils.dp2px(100f) * resources.displayMetrics.density
            )
        }
        outlineProvider.getOutline(viewBinding.previewView, outline)
        // 设置到 View
        viewBinding.previewView.outlineProvider = outlineProvider
        // Clips the camera preview to the outline that the view's outline provider supplies.
        viewBinding.previewView.clipToOutline = true

        // The label is chosen once here by isCamera and is not changed later.
        viewBinding.firstButton.setText(if (isCamera) ProfileString.face_retake else ProfileString.face_reselect)
        viewBinding.firstButton.setOnDebouncedClickListener {
            // Clearing the photo, the reply and the disable flag before refreshUi brings back the
            // preview and shutter. The preview is then restarted with an empty block, so no ready
            // handler is registered for this restart.
            if (isCamera) {
                //重拍
                localMedia = null
                sFaceInfoResponse = null
                isUploadDisabled = false
                refreshUi()
                cameraSelectorHelper.preview(isFront) {
                }
            } else {
                //去相册
                PictureSelectorHelper().openGalleryWithCropPermission(this) {
                    onResult { items ->
                        if (items != null) {
                            items.getOrNull(0)?.let { it ->
                                localMedia = it
                                sFaceInfoResponse = null
                                isUploadDisabled = false
                                refreshUi()
                            }
                        }
                    }
                }
            }

        }
        viewBinding.secondButton.setOnDebouncedClickListener {
            // Uses whatever faceInfo and photo are current at click time.
            checkAndUpload(faceInfo, localMedia)
        }
        viewBinding.thirdButton.setOnDebouncedClickListener {
            // A failed capture leaves every field as it was. A success replaces the photo and
            // resets the reply and disable flag, exactly as a retake does.
            cameraSelectorHelper.takePhoto {
                onResult { success, media ->
                    if (success) {
                        localMedia = media
                        sFaceInfoResponse = null
                        isUploadDisabled = false
                        refreshUi()
                    }
                }

            }
        }

        // Runs before the preview starts, so the visibilities match the no-photo state from the
        // first frame.
        refreshUi()
        //监听相机状态
        if (isCamera) {
            //打开相机
            cameraSelectorHelper.preview(isFront) {
                // The shutter is enabled only while the preview reports it is ready to capture.
                // The exception argument is ignored.
                this.onResult { isCaptureReady, exception ->
                    viewBinding.thirdButton.isEnabled = isCaptureReady
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * 上传前本地人脸质量检测。
     */
    private fun checkAndUpload(info: FaceInfo?, media: LocalMedia?) {
        // Without a photo the click does nothing.
        val target = media ?: return
        // faceDetectSwitch 不为 1 时跳过本地检测，直接上传
        if (faceDetectSwitch != 1) {
            uploadFace(info, target)
            return
        }
        // Decoding runs on Dispatchers.IO. Downscaling and detection run in the launched coroutine
        // on lifecycleScope's main dispatcher.
        lifecycleScope.launch {
            showLoadingDialog("正在检测照片质量...")
            try {
                val bitmap = withContext(Dispatchers.IO) { decodeMedia(target) }
                // A photo that cannot be decoded blocks the upload. This differs from a thrown
                // exception, which still uploads.
                if (bitmap == null) {
                    dismissLoadingDialog()
                    ToastHelper.showErrorToast("图片加载失败，请重试")
                    return@launch
                }
                val normalized = FaceImageUtils.downscale(bitmap)
                val result = faceDetector.detectQuality(normalized)
                dismissLoadingDialog()
                // Only no face, several faces or an incomplete photo block the upload, and they
                // set isUploadDisabled so the button stays off until a new photo is chosen. Any
                // other error code uploads anyway.
                if (!result.isQualified) {
                    when (result.errorCode) {
                        // 未检测到人脸 / 多个人脸 / 照片不完整：不允许上传
                        FaceQualityResult.ErrorCode.PHOTO_NO_FACE,
                        FaceQualityResult.ErrorCode.PHOTO_MULTI_FACE,
                        FaceQualityResult.ErrorCode.PHOTO_INCOMPLETE -> {
                            isUploadDisabled = true
                            viewBinding.actionText.text = "照片不符合规范"
                            viewBinding.descriptionText.text = result.errorCode?.describe(result.detail)
                            viewBinding.descriptionText.setTextColor(
                                ContextCompat.getColor(this@FacesUploadActivity, ColorRes.meter_charge_failed)
                            )
                            viewBinding.secondButton.isEnabled = false
                        }
                        // 其他检测结果不拦截，继续上传
                        else -> uploadFace(info, target)
                    }
                } else {
                    uploadFace(info, target)
                }
            } catch (e: Exception) {
                dismissLoadingDialog()
                com.belberio.lib.utils.Logger.error(logTag, "checkAndUpload failed: ${e.message}")
                uploadFace(info, target)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUi() {
        // Picks the title text by priority. For example, a reply message wins; otherwise camera
        // mode with no photo shows the camera prompt; anything else shows the photo prompt.
        if (!sFaceInfoResponse?.message.isNullOrEmpty()) {
            viewBinding.actionText.text = sFaceInfoResponse?.message
        } else if (isCamera && localMedia == null) {
            viewBinding.actionText.setText(ProfileString.face_camera_action)
        } else {
            viewBinding.actionText.setText(ProfileString.face_photo_action)
        }
        // Reply tips are shown in the failure colour. Without tips, the default hint matching the
        // same camera/photo case is shown in the normal tip colour.
        if (!sFaceInfoResponse?.tips.isNullOrEmpty()) {
            viewBinding.descriptionText.text = sFaceInfoResponse?.tips
            viewBinding.descriptionText.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes.meter_charge_failed
                )
            )
        } else {
            if (isCamera && localMedia == null) {
                viewBinding.descriptionText.setText(ProfileString.face_camera_tip)
                viewBinding.descriptionText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorRes.face_tip_text
                    )
                )
            } else {
                viewBinding.descriptionText.setText(ProfileString.face_photo_tip)
                viewBinding.descriptionText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorRes.face_tip_text
                    )
                )
            }

        }
        // The title becomes "empName·role". It is left unchanged when faceInfo is null.
        faceInfo?.let {
            viewBinding.titleText.text = it.empName + "·" + it.role
        }
        localMedia?.let {
            // Same path rule as decodeMedia: a content-scheme path that was neither cut nor
            // compressed is loaded as a Uri, and anything else as the raw path. With
            // DiskCacheStrategy.NONE nothing is written to Glide's disk cache.
            var uri: Any? = it.availablePath
            if (uri is String && PictureMimeType.isContent(uri) && !it.isCut && !it.isCompressed) {
                uri = Uri.parse(uri)
            }
            Glide.with(this).load(uri).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(viewBinding.coverImage)
        }
        // Example: in camera mode with no photo, the preview, back icon and shutter show, the
        // cover is INVISIBLE and the first and second buttons are GONE. Once a photo exists, the
        // cover, first button and second button show and the camera controls are GONE.
        viewBinding.coverImage.visibility =
            if (localMedia == null) View.INVISIBLE else View.VISIBLE
        viewBinding.previewView.visibility =
            if (isCamera && localMedia == null) View.VISIBLE else View.GONE
        viewBinding.backIcon.visibility =
            if (isCamera && localMedia == null) View.VISIBLE else View.GONE
        viewBinding.firstButton.visibility =
            if (localMedia == null) View.GONE else View.VISIBLE
        viewBinding.thirdButton.visibility =
            if (isCamera && localMedia == null) View.VISIBLE else View.GONE
        // The upload button is hidden once any reply is stored, including a failed result. At the
        // same time the first button switches to its primary style below.
        viewBinding.secondButton.visibility =
            if (localMedia == null || sFaceInfoResponse != null) View.GONE else View.VISIBLE
        // Because this reads isUploadDisabled, a refresh never re-enables a button that detection
        // or the backend turned off.
        viewBinding.secondButton.isEnabled =
            localMedia != null && !isUploadDisabled
        viewBinding.firstButton.setBackgroundResource(
            if (sFaceInfoResponse == null) DrawableRes.bg_face_retry else DrawableRes.bg_face_retry_primary
        )
        viewBinding.firstButton.setTextColor(
            ContextCompat.getColor(
                this,
                if (sFaceInfoResponse == null) ColorRes.face_retry_text else ColorRes.face_retry_text_primary
            )
        )
    }

    /** 将图片 Uri/路径解码为 Bitmap */
    private fun decodeMedia(media: LocalMedia): Bitmap? {
        // A content-scheme path that was neither cut nor compressed is read through
        // FaceImageUtils.loadOriented. Otherwise the path is decoded as a file. The result is null
        // when the path is not a String or no file is found for it, and BitmapFactory.decodeFile
        // also returns null for a file it cannot decode.
        var uri: Any? = media.availablePath
        return if (uri is String && PictureMimeType.isContent(uri) && !media.isCut && !media.isCompressed) {
            val parsed = Uri.parse(uri)
            FaceImageUtils.loadOriented(contentResolver, parsed)
        } else {
            val filePath = uri as? String
            val file = FileUtils.getFileByPath(filePath) ?: return null
            BitmapFactory.decodeFile(file.absolutePath)
        }
    }

    /**
     * Shows a loading dialog, compresses the photo, uploads it to OSS, then posts the OSS key with
     * info's empId. Every outcome ends with the dialog dismissed.
     */
    private fun uploadFace(info: FaceInfo?, media: LocalMedia?) {
        lifecycleScope.launch {
            showLoadingDialog("上传中请稍后")
            try {
                com.belberio.lib.utils.Logger.info(logTag, "before:" + media?.availablePath)
                com.belberio.lib.utils.Logger.info(logTag, " 文件大小：" + FileUtils.getSize(media?.availablePath))
                // The photo is compressed to JPEG at quality 60 with a target of about 300 KB (300
                // × 1024 = 307200 bytes) before the OSS upload. Compression reads from a file,
                // so a content-Uri photo is first resolved to a file by the same rule as decodeMedia.
                val sourcePath = media?.availablePath
                // If neither branch yields a file, the !! below throws; the outer catch then shows
                // the failure toast.
                val sourceFile = if (sourcePath != null && PictureMimeType.isContent(sourcePath) && media?.isCut != true && media?.isCompressed != true) {
                    UriUtils.uri2File(Uri.parse(sourcePath))
                } else {
                    FileUtils.getFileByPath(sourcePath)
                }
                val file = Compressor.compress(this@FacesUploadActivity, sourceFile!!) {
                    quality(60)
                    format(Bitmap.CompressFormat.JPEG)
                    size(300 * 1024L)
                }
                com.belberio.lib.utils.Logger.info(logTag, "after:" + file.absolutePath)
                com.belberio.lib.utils.Logger.info(logTag, " 文件大小：" + FileUtils.getSize(file))

                // A null or empty OSS key means the upload failed. The backend is then not called
                // and only a toast is shown.
                val ossKey = OssHelper().uploadFile(file.absolutePath, "face", "face")
                if (ossKey != null && ossKey.isNotEmpty()) {

                    // The request runs on Dispatchers.IO. Any Throwable is logged and turned into
                    // a response through ApiException, so network errors reach the not-success
                    // branch rather than the outer catch.
                    val response = withContext(Dispatchers.IO) {
                        try {
                            EmployeeApiService.service.saveFaceInfo(
                                EmployeeFaceRequest(info?.empId, ossKey)
                            )
                        } catch (e: Throwable) {
                            com.belberio.lib.utils.Logger.error("apiCall", "request error", e)
                            ApiException.from(e).toResponseResult()
                        }
                    }
                    // A successful reply is stored even when its result is false. In that case the
                    // upload is disabled and the reply's message and tips replace the labels.
                    if (response.isSuccess) {
                        sFaceInfoResponse = response.data
                        if (response.data?.result == true) {
                            ToastHelper.showCustomToast(this@FacesUploadActivity, ProfileLayouts.toastFaceUploadSuccess)
                            setResult(RESULT_OK)
                            // Result true ends the screen with RESULT_OK after the success toast.
                            finish()
                        } else {
                            isUploadDisabled = true
                            response.data?.message?.let {
                                viewBinding.actionText.text = it
                            }
                            response.data?.tips?.let {
                                viewBinding.descriptionText.text = it
                                viewBinding.descriptionText.setTextColor(
                                    ContextCompat.getColor(
                                        this@FacesUploadActivity,
                                        ColorRes.meter_charge_failed
                                    )
                                )
                            }
                            viewBinding.secondButton.isEnabled = false
                        }
                    } else {
                        // A failed request leaves sFaceInfoResponse and isUploadDisabled
                        // unchanged, so the upload button stays available for another try.
                        com.belberio.lib.utils.Logger.error(logTag, response.message)
                        ToastHelper.showToastWithError(response.message)
                    }
                    // Reapplies the stored reply: the upload button becomes hidden and the message
                    // and tips set above are shown again.
                    refreshUi()
                } else {
                    ToastHelper.showErrorToast("图片上传失败，请重试")
                }

            } catch (e: Exception) {
                ToastHelper.showErrorToast("图片上传失败，请重试")
                e.printStackTrace()
            }
            // Placed after try/catch so the dialog is dismissed on success, on failure and after
            // finish.
            dismissLoadingDialog()

        }
    }

    override fun onBackPressed() {
        // Once a photo exists, leaving asks for confirmation first. Only the positive button goes
        // back.
        if (localMedia != null) {
            val dialog = MaterialDialog(this)
                .title(text = "提示")
                .message(ProfileString.face_back_confirm)
                .positiveButton(text = "确认返回") {
                    super.onBackPressed()
                }
                .negativeButton(ProfileString.face_cancel)
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the detector after the base class teardown.
        faceDetector.release()
    }

    companion object
}
