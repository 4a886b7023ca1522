/*
 * Wraps the PictureSelector library so screens can pick images or videos from the gallery, take
 * photos or videos, crop to a square, preview selected media, and build small thumbnails. The
 * public entry points check storage or camera permission first. When it is missing they show a
 * confirmation dialog, then fall through to a private launcher that configures PictureSelector and
 * reports back through a CallbackHolder. Callers fill that holder with a lambda that has the
 * holder as its receiver. Every launcher builds a fresh holder per call, so callbacks never leak
 * between launches.
 */
package com.belberio.lib.common.media

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.yalantis.ucrop.UCropImageEngine
import com.blankj.utilcode.util.ConvertUtils
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.utils.MDUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belberio.lib.base.permission.PermissionHost
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.R
import com.belberio.lib.common.media.adapter.MediaAdapter
import com.belberio.lib.image.glide.GlideImageLoader
import com.belberio.lib.common.media.adapter.PictureSelectionChoiceAdapter
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ContextUtils
import java.io.File

class PictureSelectorHelper {

    companion object {
        private const val TAG = "PictureSelectorHelper"

        /**
         * Returns a centre-cropped square bitmap of side dp2px(sizeDp), or null when the path is
         * empty or loading throws. Glide's submit().get() blocks until decoding finishes, which is
         * why the body runs on Dispatchers.IO. For example, 48 dp at density 3 gives 144 px, so an
         * RGB_565 result is about 144 × 144 × 2 = 41472 bytes.
         */
        suspend fun thumbnailBitmap(activity: Activity, path: String, sizeDp: Float): Bitmap? = withContext(Dispatchers.IO) {
            try {
                if (path.isEmpty()) {
                    return@withContext null
                }
                val size = ConvertUtils.dp2px(sizeDp)
                // override with a single value sets both width and height, and the disk cache
                // keeps the source and the transformed result for later calls.
                Glide.with(activity)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(path)
                    .centerCrop()
                    .override(size)
                    .submit().get().apply {
                        Logger.debug(TAG, "thumbnailBitmap $width*$height size:${byteCount}")
                    }
            } catch (e: Exception) {
                // Any failure, including a cancelled or failed Glide request, collapses to a null
                // result instead of propagating.
                e.printStackTrace()
                null
            }
        }

    }

    /**
     * Receiver type for the caller's callback lambda. The private setters mean the two properties
     * can only be filled through the onResult and onCancel functions. Calling either function
     * twice keeps the last action, and an action that is never set is skipped through the safe
     * invoke.
     */
    inner class CallbackHolder {
        /**
         * Receives the picker's result list unchanged, which may be null.
         */
        var onResult: ((ArrayList<LocalMedia>?) -> Unit)? = null
            private set
        var onCancel: (() -> Unit)? = null
            private set

        fun onCancel(action: () -> Unit) {
            onCancel = action
        }

        fun onResult(action: (ArrayList<LocalMedia>?) -> Unit) {
            onResult = action
        }
    }

    /**
     * Opens the camera directly without requesting any permission itself, so callers reach it only
     * after the CAMERA check in openCamera. The callback is applied before the activity check, so
     * a finishing activity gets neither result nor cancel.
     */
    private fun takePhoto(
        callback: CallbackHolder.() -> Unit,
        activity: Activity,
        mimeType: Int,
        info: WaterMarkInfo?,
    ) {
        val cb = CallbackHolder()
        callback(cb)
        if (activity.isDestroyed || activity.isFinishing) {
            // activity finished, ignore
            return
        }
        // Recordings are capped at 60 seconds, and the watermark listener receives info, which may
        // be null.
        PictureSelector.create(activity)
            .openCamera(mimeType)
            .setCompressEngine(ImageLoaderEngine())
            .setRecordVideoMaxSecond(60)
            .setAddBitmapWatermarkListener(MeBitmapWatermarkEventListener(info))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // onResult Callback
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    Logger.info(TAG, "onResult ${result?.size}")
                    cb.onResult?.invoke(result)
                }

                override fun onCancel() {
                    // Cancel
                    Logger.info(TAG, "onCancel")
                    cb.onCancel?.invoke()
                }
            })

    }

    /**
     * Requests both storage permissions through PermissionGuard, which needs the activity to
     * implement PermissionHost or the cast fails. Only when the denied list is empty does it open
     * the gallery; any denial leads to the settings dialog instead.
     */
    private fun handleOpenGallery(
        activity: Activity,
        callback: CallbackHolder.() -> Unit,
        mimeType: Int,
        maxLength: Int,
        showCamera: Boolean,
        info: WaterMarkInfo?,
    ) {
        PermissionGuard.Builder()
            .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .build(activity as PermissionHost)
            .requestPermissions { denied, _ ->
                if (denied.isEmpty()) {
                    val cb = CallbackHolder()
                    callback(cb)
                    if (activity.isDestroyed || activity.isFinishing) {
                        // activity finished, ignore
                        return@requestPermissions
                    }

                    // Up to maxLength items can be selected, but at most one video. Videos longer
                    // than 60 seconds are filtered out of the list, and in-app recording is also
                    // capped at 60 seconds.
                    PictureSelector.create(activity)
                        .openGallery(mimeType)
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setCompressEngine(ImageLoaderEngine())
                        .setMaxSelectNum(maxLength)
                        .isDisplayCamera(showCamera)
                        .isPreviewImage(true)
                        .setMaxVideoSelectNum(1)
                        .setFilterVideoMaxSecond(60)
                        .setRecordVideoMaxSecond(60)
                        .setAddBitmapWatermarkListener(MeBitmapWatermarkEventListener(info, true))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // onResult Callback
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                Logger.info(TAG, "onResult ${result?.size}")
                                cb.onResult?.invoke(result)
                            }

                            override fun onCancel() {
                                // Cancel
                                Logger.info(TAG, "onCancel")
                                cb.onCancel?.invoke()
                            }
                        })
                } else {
                    showPermissionDialog(activity)
                }
            }
    }

    /**
     * Entry point for capture. When CAMERA is already granted it launches immediately. Otherwise
     * it shows an explanation dialog where confirming calls takePhoto and cancelling just closes
     * the dialog, so neither callback runs in that case.
     */
    fun openCamera(
        activity: Activity,
        mimeType: Int = SelectMimeType.ofImage(),
        info: WaterMarkInfo? = null,
        callback: CallbackHolder.() -> Unit,
    ) {

        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            val dialog: MaterialDialog = MaterialDialog(activity)
            dialog.title(null, "权限申请")
                .message(null, "当前操作需要相机权限，请给予访问权限")
                .positiveButton(null, "确定") {
                    takePhoto(callback, activity, mimeType, info)
                }
                .negativeButton(null, "取消", null)
                .show()
        } else {
            takePhoto(callback, activity, mimeType, info)
        }
    }

    /**
     * Entry point for multi-selection, with up to 6 images by default. isGranted with two
     * permissions is true only if both are held. Either way the flow reaches handleOpenGallery,
     * which performs the actual runtime request.
     */
    fun openGallery(
        activity: Activity,
        maxLength: Int = 6,
        mimeType: Int = SelectMimeType.ofImage(),
        showCamera: Boolean = true,
        info: WaterMarkInfo? = null,
        callback: CallbackHolder.() -> Unit,
    ) {
        if (!PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val dialog: MaterialDialog = MaterialDialog(activity)
            dialog.title(null, "权限申请")
                .message(null, "当前操作需要存储权限，请给予访问权限")
                .positiveButton(null, "确定") {
                    handleOpenGallery(
                        activity,
                        callback,
                        mimeType,
                        maxLength,
                        showCamera,
                        info
                    )
                }
                .negativeButton(null, "取消", null)
                .show()
        } else {
            handleOpenGallery(activity, callback, mimeType, maxLength, showCamera, info)
        }
    }

    /**
     * Single-image pick followed by a square crop. Unlike handleOpenGallery, it does not check
     * whether the activity is finishing before launching.
     */
    fun openGalleryWithCrop(activity: Activity, callback: CallbackHolder.() -> Unit) {
        PermissionGuard.Builder()
            .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .build(activity as PermissionHost)
            .requestPermissions { denied, _ ->
                if (denied.isEmpty()) {

                    val cb = CallbackHolder()
                    callback(cb)
                    // Each picked file goes through Luban before the result is delivered. Luban
                    // leaves files under the 300 KB ignoreBy threshold uncompressed.
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setCompressEngine(CompressFileEngine { context, source, call ->

                            Luban.with(context).load(source)
                                .ignoreBy(300)
                                .setCompressListener(object : OnNewCompressListener {
                                    override fun onStart() {

                                    }

                                    override fun onSuccess(source: String?, compressFile: File?) {
                                        // Hands back the compressed file's path for this source.
                                        call?.onCallback(source, compressFile?.absolutePath)
                                    }

                                    override fun onError(source: String?, e: Throwable?) {
                                        Logger.error(TAG, "compress error:${e?.message}")
                                        // On failure the source is reported with a null compressed
                                        // path, so the selection still completes.
                                        call?.onCallback(source, null)
                                    }

                                }).launch()
                        })
                        .setCropEngine(CropFileEngine { fragment, currentFragmentSrcUri, currentFragmentOutputUri, dataSource, requestCode ->
                            val options = UCrop.Options()
                            options.setHideBottomControls(true)
                            // UCrop reads from the picker's current source URI and writes to the
                            // output URI it supplies. The 1:1 aspect ratio forces a square crop,
                            // and the hidden bottom controls keep the user from changing that
                            // ratio.
                            val uCrop = UCrop.of(
                                currentFragmentSrcUri,
                                currentFragmentOutputUri,
                                dataSource
                            )
                            uCrop.withAspectRatio( 1.0f, 1.0f)
                            uCrop.withOptions(options)
                            uCrop.setImageEngine(object : UCropImageEngine {
                                override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                                    // Crop thumbnails are loaded through Glide at 180 × 180 px.
                                    // Both arguments are force-unwrapped, so UCrop must pass
                                    // non-null values.
                                    Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
                                }

                                override fun loadImage(
                                    context: Context?,
                                    uri: Uri?,
                                    compressDepth: Int,
                                    maxHeight: Int,
                                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                                ) {
                                }

                            })
                            // Starting UCrop with the picker's fragment and request code lets the
                            // crop result flow back into PictureSelector and then to forResult.
                            uCrop.start(fragment.requireActivity(), fragment, requestCode)
                        })
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .isPreviewImage(true)
                        .isPreviewVideo(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                Logger.info(TAG, "onResult ${result?.size}")
                                cb.onResult?.invoke(result)
                            }

                            override fun onCancel() {
                                Logger.info(TAG, "onCancel")
                                cb.onCancel?.invoke()
                            }
                        })

                } else {
                    showPermissionDialog(activity)
                }
            }
    }


    /**
     * 选择单张照片并裁剪
     */
    fun openGalleryWithCropPermission(
        activity: Activity,
        callback: CallbackHolder.() -> Unit,
    ) {
        // Same permission gate as openGallery, but the dialog texts come from string resources.
        // Both branches end in openGalleryWithCrop, which requests the permissions again.
        if (!PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val dialog: MaterialDialog = MaterialDialog(activity)
            dialog.title(null, activity.getString(R.string.permission_apply_title))
                .message(null, activity.getString(R.string.storage_permission_tip))
                .positiveButton(null, activity.getString(R.string.confirm)) {
                    openGalleryWithCrop(activity, callback)
                }
                .negativeButton(null, activity.getString(R.string.cancel), null)
                .show()
        } else {
            openGalleryWithCrop(activity, callback)
        }
    }

    /**
     * Opens the full-screen preview at index over a copy of list, so later changes to the caller's
     * list do not affect the preview. Nothing happens when the context is no longer valid. The
     * isShowDelete flag is passed straight to isHidePreviewDownload.
     */
    fun previewSelectedMedia(
        context: Context,
        list: List<LocalMedia>,
        index: Int = 0,
        isShowDelete: Boolean = true,
    ) {
        if (!ContextUtils.isValid(context)) {
            return
        }
        PictureSelector.create(context).openPreview()
            .setImageEngine(GlideImageLoader.getInstance())
            .isHidePreviewDownload(isShowDelete)
            .setExternalPreviewEventListener(PreviewDownloadListener())
            .startActivityPreview(index, false, ArrayList(list))
        // After 2000 ms on the UI thread, whatever activity is on top at that moment is handed to
        // onPreviewShown if it is still valid. If the preview has not opened yet, or has already
        // closed, that activity is a different one.
        ThreadUtils.runOnUiThreadDelayed({
            ActivityUtils.getTopActivity()?.let { act ->
                if (ContextUtils.isValid(act)) {
                    PreviewActivityHelper.onPreviewShown(act)
                }
            }
        }, 2000)
    }


    /**
     * Previews the adapter's current items starting at position. AdapterPreviewListener gets the
     * adapter so that preview events can act on it, while the preview itself shows a snapshot copy
     * of adapter.data.
     */
    fun previewAdapterMedia(context: Context, adapter: MediaAdapter, position: Int) {
        if (!ContextUtils.isValid(context)) {
            return
        }
        PictureSelector.create(context).openPreview()
            .setImageEngine(GlideImageLoader.getInstance())
            .setExternalPreviewEventListener(
                AdapterPreviewListener(adapter)
            )
            .startActivityPreview(position, true, ArrayList(adapter.data))
        // Same delayed top-activity hook as in previewSelectedMedia.
        ThreadUtils.runOnUiThreadDelayed({
            ActivityUtils.getTopActivity()?.let { act ->
                if (ContextUtils.isValid(act)) {
                    PreviewActivityHelper.onPreviewShown(act)
                }
            }
        }, 2000)
    }


    /**
     * Shows a bottom sheet of source choices whose list depends on mimeType. ofAll and ofImage get
     * their own arrays, the value 4 gets the extra array, and anything else falls back to the
     * default array.
     */
    @SuppressLint("CheckResult", "RestrictedApi")
    fun showSourceChooser(
        activity: Activity,
        mimeType: Int = SelectMimeType.ofImage(),
        maxLength: Int = 6,
        info: WaterMarkInfo? = null,
        callback: CallbackHolder.() -> Unit,
    ) {
        val choiceRes = if (mimeType == SelectMimeType.ofAll()) {
            R.array.media_source_choices_all
        } else if (mimeType == SelectMimeType.ofImage()) {
            R.array.media_source_choices_image
        } else if (mimeType == 4) {
            R.array.media_source_choices_extra
        } else {
            R.array.media_source_choices_default
        }
        // 选择照片来源
        val dialog: MaterialDialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
        val context = dialog.context
        // MDUtil's getStringArray is called with the dialog's context, so the strings resolve
        // against the dialog's theme and locale.
        val items = with(MDUtil) { context.getStringArray(choiceRes) }.toList()
        // Choices are matched by their display text, not by index. The entries in the chosen array
        // must equal these literals exactly, and any other entry does nothing when tapped. The
        // gallery branch opens without the in-gallery camera, and the photo branch always uses
        // ofImage whatever mimeType was passed.
        dialog.customListAdapter(
            PictureSelectionChoiceAdapter(activity, items, clickListener = { index, text ->
                if (text == "从手机相册选择") {
                    // 从手机相册选择
                    openGallery(activity, maxLength, mimeType, false, info, callback)
                } else if (text == "拍照片") {
                    // 拍照片
                    openCamera(activity, SelectMimeType.ofImage(), info, callback)
                } else if (text == "拍视频") {
                    // 拍视频
                    openCamera(activity, SelectMimeType.ofVideo(), info, callback)
                }
            }
            )
        )
        // Binding the dialog to the activity's lifecycle dismisses it when the activity is
        // destroyed. The cast requires the activity to implement LifecycleOwner.
        dialog.lifecycleOwner(activity as LifecycleOwner)
        dialog.show()
    }

    /**
     * Shown after a runtime denial, it offers a jump to this app's details page in system
     * settings.
     */
    private fun showPermissionDialog(
        activity: Activity
    ) {
        MaterialDialog(activity)
            .title(null, activity.getString(R.string.permission_denied_title))
            .message(null, activity.getString(R.string.permission_denied_tip))
            .positiveButton(null, activity.getString(R.string.go_to_settings)) {
                try {
                    // The package URI scheme targets this app's own entry in system settings.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // 如果无法跳转到应用详情页，则跳转到系统设置页面
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    // Used when the details page cannot be opened, for example when no activity
                    // handles that intent. This second call is not guarded, so a failure here
                    // propagates.
                    activity.startActivity(intent)
                }
            }
            .negativeButton(null, "取消", null)
            .show()
    }
}
