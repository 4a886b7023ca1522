/*
 * Runs a screen that lets the user take or pick a face photo, optionally checks its quality,
 * compresses it, uploads it to object storage and then saves the resulting key against a person on
 * the server. Three pieces of state drive the UI: selectedMedia, uploadResult and uploadFailed.
 * Every photo source (retake, gallery or shutter) clears uploadResult and uploadFailed, then calls
 * updateViews, which rebuilds the labels, visibility and button state from those fields. Uploading
 * runs checkAndUpload, then uploadFace, and each step writes back into the same state.
 */
package com.belberio.norvatro.work.faceUpload.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.CameraToolbarBinding
import com.belberio.norvatro.work.faceUpload.CustomerFaceInfo
import com.belberio.norvatro.work.faceUpload.FaceUploadApi
import com.belberio.norvatro.work.faceUpload.SaveFaceRequest
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.face.FaceImageUtils
import com.belberio.lib.common.face.FaceQualityLibDetector
import com.belberio.lib.common.face.FaceQualityResult
import com.belberio.lib.common.media.CameraSelectorHelper
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.image.oss.OssHelper
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import com.luck.picture.lib.entity.LocalMedia
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui2.PageView
import ui2.ToolbarHost
import app.report.ReportManager
import app.res.ColorRes
import app.res.DrawableRes
import ui.setOnDebouncedClickListener
import com.luck.picture.lib.config.PictureMimeType
import app.util.ToastHelper

/**
 * Routed by path. The four Autowired fields are filled by name from the route extras, and
 * fromCamera fixes whether the page works in live camera mode or album mode.
 */
@Route(path = "/work/go/face_upload/upload")
class FaceUploadActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Chooses the retry button text, whether the camera preview starts, and which caption and tips
     * appear before a photo exists.
     */
    @JvmField
    @Autowired(name = "isCamera")
    var fromCamera: Boolean = false

    /**
     * A null value means no photo is chosen yet. In camera mode that shows the viewfinder and
     * shutter, and in both modes it hides the image, retry and upload buttons.
     */
    @JvmField
    @Autowired(name = "localMedia")
    var selectedMedia: LocalMedia? = null

    /**
     * Supplies personId and personType for the save request and the name label. A null value still
     * allows an upload, but with null ids.
     */
    @JvmField
    @Autowired(name = "faceInfoKey")
    var faceInfo: CustomerFaceInfo? = null

    // 0:关闭 1:开启
    @JvmField
    @Autowired(name = "faceDetectSwitch")
    var faceDetectMode: Int = 0

    /**
     * Inflated once on first use; getView and getToolbar both read from this same binding.
     */
    private val viewBinding by lazy {
        CameraToolbarBinding.inflate(layoutInflater)
    }

    /**
     * Bound to the viewFinder view, so preview and takePhoto render into that view.
     */
    private val cameraSelectorHelper by lazy {
        CameraSelectorHelper(this, viewBinding.viewFinder)
    }

    private val faceDetector by lazy { FaceQualityLibDetector(this) }

    /**
     * Stays null until the server returns data. Once set, updateViews hides the upload button and
     * switches the retry button to its uploaded colours.
     */
    private var uploadResult: UploadFaceResp? = null
    /**
     * Keeps the upload button disabled after a rejected photo until one of the three photo paths
     * clears it.
     */
    private var uploadFailed = false

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 预览区域圆角裁剪
        viewBinding.viewFinder.outlineProvider = object : ViewOutlineProvider() {
            // Rebuilt from the view's current size, so the 100dp corner radius always follows the
            // laid-out bounds.
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    Rect(0, 0, view.width, view.height),
                    ConvertUtils.dp2px(100f).toFloat()
                )
            }
        }
        viewBinding.viewFinder.clipToOutline = true
        viewBinding.actionBackBtn.setText(if (fromCamera) StringIds.try_again_camera_text else StringIds.try_again_album_text)
        // In camera mode this drops the photo and restarts the preview. In album mode the current
        // photo is replaced only when the picker returns at least one item, so a null or empty
        // result keeps the old photo.
        viewBinding.actionBackBtn.setOnDebouncedClickListener {
            if (fromCamera) {
                ReportManager.trackEvent(this, "x17001007")
                selectedMedia = null
                uploadResult = null
                uploadFailed = false
                updateViews()
                cameraSelectorHelper.preview {}
            } else {
                ReportManager.trackEvent(this, "x17001008")
                PictureSelectorHelper().openGalleryWithCrop(this@FaceUploadActivity) {
                    onResult {
                        it?.getOrNull(0)?.let { media ->
                            selectedMedia = media
                            uploadResult = null
                            uploadFailed = false
                            updateViews()
                        }
                    }
                }
            }
        }

        // Uploads the photo currently chosen. checkAndUpload does nothing when selectedMedia is
        // null.
        viewBinding.specialBackBtn.setOnDebouncedClickListener {
            ReportManager.trackEvent(this, "x17001009")
            // 上传头像
            checkAndUpload(faceInfo, selectedMedia)
        }

        // A failed capture leaves the state untouched. A successful one shows the new photo and
        // re-enables upload.
        viewBinding.actionBackBtn2.setOnDebouncedClickListener {
            cameraSelectorHelper.takePhoto {
                onResult { success, media ->
                    if (success) {
                        selectedMedia = media
                        uploadResult = null
                        uploadFailed = false
                        updateViews()
                    }
                }
            }
        }

        // Sets the labels and visibility before the camera starts, so the viewfinder is visible
        // when the preview attaches.
        updateViews()
        // 设置相机
        if (fromCamera) {
            // The shutter is enabled only when the preview reports success.
            cameraSelectorHelper.preview {
                onResult { isSuccess, _ ->
                    viewBinding.actionBackBtn2.isEnabled = isSuccess
                }
            }
        }
    }

    override fun getView(): CoordinatorLayout = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    /**
     * 人脸照片质量检测
     */
    private fun checkAndUpload(faceInfo: CustomerFaceInfo?, media: LocalMedia?) {
        // With faceDetectMode anything other than 1, the photo goes straight to upload with no
        // quality check.
        val m = media ?: return
        if (faceDetectMode != 1) {
            uploadFace(faceInfo, m)
            return
        }
        lifecycleScope.launch {
            showLoadingDialog("正在检测照片质量...")
            try {
                // Decoding runs on the IO dispatcher. A null bitmap (missing file or failed
                // decode) stops the flow with a toast and no upload.
                val bitmap = withContext(Dispatchers.IO) { decodeBitmap(m) }
                if (bitmap == null) {
                    dismissLoadingDialog()
                    ToastHelper.showToastWithError("图片加载失败，请重试")
                    return@launch
                }
                // The photo is downscaled before the detector sees it.
                val formatted = FaceImageUtils.downscale(bitmap)
                val faceQualityResult = faceDetector.checkQuality(formatted)
                dismissLoadingDialog()
                // Only no face, several faces or an incomplete face block the upload. Any other
                // unqualified result still goes on to uploadFace.
                if (!faceQualityResult.isQualified) {
                    val type = faceQualityResult.errorCode
                    if (type == FaceQualityResult.ErrorCode.PHOTO_NO_FACE || type == FaceQualityResult.ErrorCode.PHOTO_MULTI_FACE || type == FaceQualityResult.ErrorCode.PHOTO_INCOMPLETE
                    ) {
                        // Writes the rejection directly into the labels. Setting uploadFailed
                        // keeps the upload button disabled if updateViews runs again before a new
                        // photo is picked.
                        uploadFailed = true
                        viewBinding.txtLabel1.setText("照片不符合规范")
                        viewBinding.txtLabel2.setText(faceQualityResult.errorCode?.describe(faceQualityResult.detail))
                        viewBinding.txtLabel2.setTextColor(ContextCompat.getColor(this@FaceUploadActivity, ColorRes.error_text))
                        viewBinding.specialBackBtn.isEnabled = false
                        return@launch
                    }
                }
                uploadFace(faceInfo, m)
            } catch (e: Exception) {
                dismissLoadingDialog()
                Logger.error(logTag, "checkAndUpload failed: ${e.message}")
                uploadFace(faceInfo, m)
            }
        }
    }

    /**
     * A path that is not a content Uri, or media that was cropped or compressed, is read as a
     * plain file. Otherwise the Uri is loaded through the content resolver.
     * BitmapFactory.decodeFile returns null when the file cannot be decoded.
     */
    private fun decodeBitmap(media: LocalMedia): Bitmap? {
        val path = media.availablePath
        return if (!PictureMimeType.isContent(path) || media.isCut || media.isCompressed) {
            val file = FileUtils.getFileByPath(path) ?: return null
            BitmapFactory.decodeFile(file.absolutePath)
        } else {
            FaceImageUtils.loadOriented(contentResolver, Uri.parse(path))
        }
    }

    /**
     * Resolves the media to a file, compresses it, uploads it to object storage and posts the
     * returned key to saveFace. The outcome is then written back into uploadResult and
     * uploadFailed.
     */
    private fun uploadFace(faceInfo: CustomerFaceInfo?, media: LocalMedia?) {
        lifecycleScope.launch {
            showLoadingDialog("上传中请稍后")
            try {
                val pic = media
                Logger.info(logTag, "before:${pic?.availablePath}")

                Logger.info(logTag, " 文件大小：${FileUtils.getSize(pic?.availablePath)}")
                // A content-Uri photo is resolved to a file by the same rule as decodeBitmap.
                val file = if (PictureMimeType.isContent(pic?.availablePath) && pic?.isCut != true && pic?.isCompressed != true) {
                    UriUtils.uri2File(Uri.parse(pic?.availablePath))
                } else {
                    FileUtils.getFileByPath(pic?.availablePath)
                }
                // Re-encodes the file as JPEG at quality 60 and aims for a size limit of 300 *
                // 1024 = 307,200 bytes, so large camera images shrink before upload.
                val compressFile = Compressor.compress(this@FaceUploadActivity, file) {
                    quality(60)
                    format(Bitmap.CompressFormat.JPEG)
                    size(300 * 1024)
                }
                Logger.info(logTag, "after:${compressFile.absolutePath}")
                Logger.info(logTag, " 文件大小：${FileUtils.getSize(compressFile)}")
                val helper = OssHelper()
                // A null or empty key ends the attempt with a toast. uploadFailed stays unchanged,
                // so the user can press upload again.
                val ossKey = helper.uploadFile(compressFile.absolutePath, "face", "face")
                if (ossKey.isNullOrEmpty()) {
                    ToastHelper.showToastWithError("图片上传失败，请重试")
                    dismissLoadingDialog()
                    return@launch
                }

                // result.isSuccess reports whether the call itself succeeded.
                // result.data?.isSuccess reports whether the server accepted the face.
                val result = apiCall {
                    FaceUploadApi.api.saveFace(
                        SaveFaceRequest(
                            faceInfo?.personId,
                            faceInfo?.personType,
                            ossKey
                        )
                    )
                }

                if (result.isSuccess) {
                    uploadResult = result.data
                    // When the face is accepted, the page shows a success toast, returns RESULT_OK
                    // to the caller and closes.
                    if (result.data?.isSuccess == true) {
                        ToastHelper.showCustomToast(
                            this@FaceUploadActivity,
                            layoutId = LayoutResIds.upload_success_toast
                        )
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // When the server rejects the face, its message and tips fill the labels
                        // and upload stays disabled. The updateViews call below keeps that text,
                        // because uploadResult now carries it.
                        uploadFailed = true
                        uploadResult?.message?.let { viewBinding.txtLabel1.setText(it) }
                        uploadResult?.tips?.let {
                            viewBinding.txtLabel2.setText(it)
                            viewBinding.txtLabel2.setTextColor(ContextCompat.getColor(this@FaceUploadActivity, ColorRes.error_text))
                        }
                        viewBinding.specialBackBtn.isEnabled = false
                    }
                } else {
                    uploadFailed = true
                    // updateViews runs before label1 is set, so the call's error message is not
                    // overwritten by the default caption.
                    updateViews()
                    viewBinding.txtLabel1.setText(result.message)
                    viewBinding.specialBackBtn.isEnabled = false
                }
                // After any server response, this refresh hides the upload button, because
                // uploadResult is now non-null, and restyles the retry button.
                if (result.isSuccess) updateViews()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.showToastWithError("上传失败，请重试")
            }
            // Reached on every path except the empty-key return, which already dismissed the
            // dialog.
            dismissLoadingDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        if (!uploadResult?.message.isNullOrEmpty()) {
            viewBinding.txtLabel1.setText(uploadResult?.message)
        } else if (fromCamera && selectedMedia == null) {
            viewBinding.txtLabel1.setText(StringIds.camera_caption)
        } else {
            viewBinding.txtLabel1.setText(StringIds.photo_caption)
        }

        if (!uploadResult?.tips.isNullOrEmpty()) {
            viewBinding.txtLabel2.setText(uploadResult?.tips)
            viewBinding.txtLabel2.setTextColor(ContextCompat.getColor(this, ColorRes.error_text))
        } else if (fromCamera && selectedMedia == null) {
            viewBinding.txtLabel2.setText(StringIds.camera_tips)
            viewBinding.txtLabel2.setTextColor(ContextCompat.getColor(this, ColorRes.normal_text))
        } else {
            viewBinding.txtLabel2.setText(StringIds.photo_tips)
            viewBinding.txtLabel2.setTextColor(ContextCompat.getColor(this, ColorRes.normal_text))
        }

        faceInfo?.let {
            viewBinding.txtActiveQty.setText(it.personName + "·" + it.customerIdentity)
        }

        if (selectedMedia != null) {
            // Glide gets a string path for file-backed media and a Uri for content paths,
            // following the same rule as decodeBitmap.
            val path = selectedMedia!!.availablePath
            Glide.with(this).load(
                if (!PictureMimeType.isContent(path) || selectedMedia!!.isCut || selectedMedia!!.isCompressed
                ) {
                    path
                } else {
                    path.toUri()
                }
            ).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(viewBinding.imageView)
        }

        // In camera mode with no photo, only the viewfinder, close and shutter buttons show. With
        // a photo and no result, the image, retry and upload buttons show.
        viewBinding.imageView.visibility = if (selectedMedia != null) View.VISIBLE else View.INVISIBLE
        viewBinding.viewFinder.visibility = if (fromCamera && selectedMedia == null) View.VISIBLE else View.GONE
        viewBinding.actionCloseBtn.visibility = if (fromCamera && selectedMedia == null) View.VISIBLE else View.GONE
        viewBinding.actionBackBtn.visibility = if (selectedMedia != null) View.VISIBLE else View.GONE
        viewBinding.actionBackBtn2.visibility = if (fromCamera && selectedMedia == null) View.VISIBLE else View.GONE
        viewBinding.specialBackBtn.visibility = if (selectedMedia != null && uploadResult == null) View.VISIBLE else View.GONE
        // The upload button is enabled only when a photo exists and no rejection has been recorded
        // since it was chosen.
        viewBinding.specialBackBtn.isEnabled = selectedMedia != null && !uploadFailed
        viewBinding.actionBackBtn.setBackgroundResource(if (uploadResult == null) DrawableRes.try_again_background else DrawableRes.try_again_background_uploaded)
        viewBinding.actionBackBtn.setTextColor(ContextCompat.getColor(this, if (uploadResult == null) ColorRes.try_again_text else ColorRes.try_again_text_uploaded))
    }

    override fun unbind() {
    }

    override fun onBackPressed() {
        // Asks for confirmation before leaving once a photo is chosen. Without a photo, back works
        // normally.
        if (selectedMedia != null) {
            MaterialDialog(this).apply {
                title(text = "提示")
                message(StringIds.exit_upload_message)
                positiveButton(text = "确认返回") { super.onBackPressed() }
                negativeButton(StringIds.cancel)
            }.show()
        } else super.onBackPressed()
    }

    /**
     * Releases the face detector when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        faceDetector.release()
    }

    companion object
}
