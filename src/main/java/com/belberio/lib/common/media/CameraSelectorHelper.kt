/*
 * Shows a CameraX preview in the given PreviewView and saves still photos to the app's external
 * cache. Results go to callbacks that callers set in a CameraSelectorScope block. preview has to
 * succeed first: once the camera permission is granted, it binds the preview and capture use cases
 * to the activity's lifecycle and records imageCapture and the chosen lens, which takePhoto later
 * reads. Capture results arrive on the main executor as a JPEG LocalMedia or as a failure flag.
 */
package com.belberio.lib.common.media

import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PathUtils
import com.belberio.lib.base.permission.PermissionHost
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.R
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import com.luck.picture.lib.config.PictureMimeType
import app.util.ToastHelper

class CameraSelectorHelper(private val activity: BaseActivity, private val cameraView: PreviewView) {

    /**
     * Replaced on every bind attempt, even one that then fails, and null before the first;
     * capturePhoto depends on it.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Result callback from the latest preview call, invoked after binding succeeds or throws.
     */
    private var bindCallback: ((Boolean, LocalMedia?) -> Unit)? = null

    /**
     * Lens of the last successful bind; capturePhoto mirrors the photo when this is true.
     */
    private var boundFront = false

    /**
     * Receiver for the caller's configuration block; onResult keeps a single callback, and a later
     * onResult call replaces the earlier one.
     */
    inner class CameraSelectorScope {
        var callback: ((Boolean, LocalMedia?) -> Unit)? = null
            private set

        fun onResult(action: (Boolean, LocalMedia?) -> Unit) {
            callback = action
        }
    }

    /**
     * 绑定相机生命周期
     */
    private fun bindCameraProvider(isFront: Boolean) {
        // The provider future completes asynchronously, and binding runs on the main thread once
        // it does.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener(
            { bindCameraUseCases(cameraProviderFuture, isFront) },
            ContextCompat.getMainExecutor(activity)
        )
    }

    /**
     * 绑定相机
     */
    private fun bindCameraUseCases(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        isFront: Boolean
    ) {
        // get() returns without waiting because this runs only from the listener, after the future
        // has completed.
        val cameraProvider = cameraProviderFuture.get()
        // 配置画面
        val preview = Preview.Builder().build().also { preview ->
            preview.setSurfaceProvider(this.cameraView.surfaceProvider)
        }
        // Requests 640x640 at minimum latency; CameraX picks the closest size the device supports.
        imageCapture =
            ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetResolution(Size(640, 640)).build()
        // 调用前置/后置
        val cameraSelector =
            if (isFront) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // Clearing earlier bindings means a repeated preview call, such as a lens switch,
            // replaces the use cases instead of adding to them.
            cameraProvider.unbindAll()

            cameraProvider.bindToLifecycle(activity, cameraSelector, preview, imageCapture)
            // Set only after bindToLifecycle returns, so a failed bind keeps the previous lens for
            // mirroring.
            boundFront = isFront
            bindCallback?.invoke(true, null)
        } catch (e: Exception) {
            Logger.error(TAG, "相机绑定异常 ${e.message}")
            bindCallback?.invoke(false, null)
        }
    }

    /**
     * Maps CameraX save results onto the scope callback: true with a JPEG LocalMedia built from
     * the saved URI's path, or false with null on error.
     */
    class PhotoCaptureCallback(private val scope: CameraSelectorHelper.CameraSelectorScope) :
        ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            Logger.info(TAG, "Photo capture succeeded: ${output.savedUri}")
            val it = output.savedUri
            // When savedUri is null, a null path is passed on.
            val media = LocalMedia.generateLocalMedia(it?.path, PictureMimeType.ofJPEG())
            scope.callback?.invoke(true, media)
        }

        override fun onError(exc: ImageCaptureException) {
            val msg = "Photo capture failed: ${exc.message}"
            Logger.error(TAG, msg)
            scope.callback?.invoke(false, null)
        }
    }

    /**
     * 预览相机
     */
    fun preview(isFront: Boolean = true, callback: CameraSelectorScope.() -> Unit) {
        // The block runs before the permission request, so the callback is in place before any
        // result is reported.
        val scope = CameraSelectorScope()
        callback.invoke(scope)
        PermissionGuard.Builder()
            .addPermission("android.permission.CAMERA")
            .build(activity as PermissionHost).requestPermissions { permissionsDenied, _ ->
                if (permissionsDenied.isEmpty()) {
                    bindCallback = scope.callback
                    // Success or failure is reported once the camera binding completes; media is
                    // always null here.
                    bindCameraProvider(isFront)
                } else {
                    ToastHelper.showToastWithError("请开启相机权限")
                    // A denial is reported at once with false, and no binding is attempted.
                    scope.callback?.invoke(false, null)
                }
            }
    }

    /**
     * Asks for the permission again on every call. On denial it shows a toast without running the
     * caller's block.
     */
    fun takePhoto(callback: CameraSelectorScope.() -> Unit) {
        PermissionGuard.Builder()
            .addPermission("android.permission.CAMERA")
            .build(activity as PermissionHost).requestPermissions { permissionsDenied, _ ->
                if (permissionsDenied.isEmpty()) {
                    capturePhoto(callback)
                } else {
                    ToastHelper.showToastById(activity, R.string.camera_permission_denied)
                }
            }
    }

    private fun capturePhoto(callback: CameraSelectorScope.() -> Unit) {
        // Before the first bind there is no capture use case, so the call returns without running
        // the block or reporting anything.
        val imageCapture = this.imageCapture ?: return
        // 保存图片名
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss-SSS",
            Locale.CHINA
        ).format(System.currentTimeMillis()) + ".jpg"
        // Photos from the front camera are mirrored horizontally.
        val metadata = ImageCapture.Metadata().apply {
            // 水平翻转图片
            isReversedHorizontal = boundFront
        }
        // 保存地址
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                File(
                    /* parent = */ PathUtils.getExternalAppCachePath(),
                    /* child = */ dateFormat
                )
            )
            .setMetadata(metadata)
            .build()
        // A fresh scope per capture, so each takePhoto call reports to its own callback, separate
        // from bindCallback.
        val scope = CameraSelectorScope()
        callback.invoke(scope)
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(activity),
            PhotoCaptureCallback(scope)
        )
    }

    companion object {
        private const val TAG = "CameraSelectorHelper"
    }

}
