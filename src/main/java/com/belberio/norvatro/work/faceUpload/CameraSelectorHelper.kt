/*
 * Shows a back-camera preview in a PreviewView and captures JPEG photos, each only after the
 * camera permission is granted. Callers get results through a CallbackHolder: inside the lambda
 * passed to requestPreview or requestTakePhoto they register a handler with onResult, which the
 * helper later calls with a success flag and, for photos, a LocalMedia. Capture depends on
 * preview, because takePicture returns silently until bindCamera has set imageCapture. Binding
 * runs on the main executor once the camera provider future completes.
 */
package com.belberio.norvatro.work.faceUpload

import android.Manifest
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PathUtils
import com.belberio.lib.base.permission.IPermissionGuard
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.luck.picture.lib.entity.LocalMedia
import media.MimeTypes
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import app.util.ToastHelper as ToastUtils

class CameraSelectorHelper(private val activity: BaseActivity, private val cameraView: PreviewView) {

    /**
     * Null until bindCamera runs, so takePicture does nothing before a preview has been requested
     * and granted.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Set only when requestPreview gets the permission, and replaced on each such request;
     * bindCamera reports its outcome here.
     */
    private var previewHolder: CallbackHolder? = null

    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // Runs inside the future's listener, so the future has already completed and get returns
        // without waiting.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        // Preview
        val preview: Preview = Preview.Builder().build().apply {
            setSurfaceProvider(cameraView.surfaceProvider)
        }
        // The capture mode favours speed over image quality, and 640x640 is the target resolution
        // for captured images.
        imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetResolution(Size(640, 640))
            .build()
        // Select back camera as a default
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        // The result of binding is reported to the holder registered by requestPreview.
        try {
            // Unbind use cases before rebinding
            cameraProvider.unbindAll()

            // Bind use cases to camera
            cameraProvider.bindToLifecycle(activity, cameraSelector, preview, imageCapture)
        } catch (e: Exception) {
            Logger.error(TAG, "相机绑定异常 ${e.message}")
            // A failed binding is reported with no media, and the return keeps the success
            // callback from also firing.
            previewHolder?.action?.invoke(false, null)
            return
        }
        previewHolder?.action?.invoke(true, null)
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        // The listener runs on the main thread, so binding and the result callback happen there.
        cameraProviderFuture.addListener({
            bindCamera(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(activity))
    }

    private fun takePicture(callBack: (callbackHolder: CallbackHolder) -> Unit) {
        val imageCapture = imageCapture ?: return
        val formatter =
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA)
        // A timestamp down to milliseconds keeps photos taken in quick succession from sharing a
        // file name.
        val name = formatter.format(System.currentTimeMillis()) + JPEG_FORMAT_POSTFIX
        val contentValues = ImageCapture.OutputFileOptions.Builder(
            File(PathUtils.d(), name)
        ).setMetadata(ImageCapture.Metadata().apply { d(false) }).build()
        val callbackHolder = CallbackHolder()
        // 设置回调
        callBack.invoke(callbackHolder)
        imageCapture.takePicture(contentValues, ContextCompat.getMainExecutor(activity), PhotoCaptureCallback(callbackHolder))
    }

    /**
     * Turns the CameraX save outcome into a call on the holder: success passes a LocalMedia built
     * from the saved URI's path, and failure passes null.
     */
    class PhotoCaptureCallback(private val holder: CallbackHolder) : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            Logger.info(TAG, "Photo capture succeeded: ${output.savedUri}")
            holder.action?.invoke(true, LocalMedia.a(output.savedUri?.path, MimeTypes.jpeg()))
        }

        override fun onError(exc: ImageCaptureException) {
            Logger.error(TAG, "Photo capture failed: ${exc.message}")
            holder.action?.invoke(false, null)
        }
    }

    /**
     * The success callback fires once the camera is actually bound; a binding failure reports
     * failure.
     */
    fun requestPreview(callBack: (callbackHolder: CallbackHolder) -> Unit) {
        val holder = CallbackHolder()
        callBack.invoke(holder)
        // The activity must implement IPermissionGuard, or this cast throws ClassCastException.
        PermissionGuard.Builder().addPermission(CAMERA).with(activity as IPermissionGuard).request { denied, _ ->
            if (denied.isEmpty()) {
                previewHolder = holder
                startCamera()
            } else {
                ToastUtils.show("请开启相机权限")
                // When permission is denied, only the local holder hears about it, and
                // previewHolder keeps its earlier value.
                holder.action?.invoke(false, null)
            }
        }
    }

    fun requestTakePhoto(callBack: (callbackHolder: CallbackHolder) -> Unit) {
        // When permission is denied, only a toast is shown: callBack is never invoked, so the
        // caller's handler never fires.
        PermissionGuard.Builder().addPermission(CAMERA).with(activity as IPermissionGuard).request { denied, _ ->
            if (denied.isEmpty()) {
                takePicture(callBack)
            } else {
                ToastUtils.show("请开启相机权限")
            }
        }
    }

    companion object {
        private const val CAMERA = Manifest.permission.CAMERA

        private const val TAG = "CameraSelectorHelper"
        private const val JPEG_FORMAT_POSTFIX = ".jpg"
    }

    /**
     * Because action has a private setter, only onResult can set it, and calling it again replaces
     * the earlier handler.
     */
    inner class CallbackHolder {
        var action: ((onSuccess: Boolean, localMedias: LocalMedia?) -> Unit)? = null
            private set

        fun onResult(action: (onSuccess: Boolean, localMedias: LocalMedia?) -> Unit) {
            this.action = action
        }
    }
}
