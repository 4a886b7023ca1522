/*
 * Runs a back-camera barcode scan screen on CameraX. unbind reads a ScanCodeModel from the intent
 * and adds an optional overlay view. Once the preview view is laid out, it sizes and binds a
 * Preview and an ImageAnalysis to this activity's lifecycle. Frames go through a BarcodeAnalyzer
 * on a single background executor; its listener hands each decoded result to handleScanResult and
 * stores an OK result intent with the code and its type. Once binding succeeds, touches on the
 * preview drive pinch zoom and tap-to-focus.
 */
package com.belberio.lib.common.scan.lib

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.widget.RelativeLayout
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.res.ResourceIds
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.scan.lib.view.ScanCustomizeView
import com.belberio.lib.common.scan.lib.view.base.BaseScanView
import com.belberio.lib.utils.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.BarcodeFormat
import decoding.ScanResult
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import scancode.ScancodeListener

@SuppressLint("RestrictedApi")
abstract class BaseScanActivity : BaseActivity() {
    companion object {
        /**
         * Same value as View.GONE, used to hide the overlay after a scan.
         */
        const val GONE_VISIBILITY = 8
    }

    /**
     * Set in initCamera before any use case is built; focus metering reads it as the coordinate
     * space for taps.
     */
    private lateinit var scanSize: Size
    private lateinit var camera: Camera
    private lateinit var preview: Preview
    private lateinit var imageAnalyzer: ImageAnalysis
    private lateinit var cameraControl: CameraControl
    private lateinit var cameraInfo: CameraInfo
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Stays null for scan types other than 1001 to 1003, so there is no overlay and the analyzer
     * gets a null scan rectangle.
     */
    private var scanView: BaseScanView? = null
    private var scanContainer: RelativeLayout? = null
    private lateinit var scanCodeModel: ScanCodeModel
    private val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    protected abstract fun createPreviewView(): PreviewView

    protected val previewView: PreviewView by lazy { createPreviewView() }

    protected abstract fun onCodeScanned(rawValue: String)

    /**
     * Holds the last code passed to handleScanResult; getAndSet there makes the duplicate check
     * atomic across threads.
     */
    private val lastCode = AtomicReference<String?>("")

    private fun initScanView(type: Int?) {
        scanContainer = findViewById(ResourceIds.scan_container)
        when (type) {
            // Only these scan types create an overlay; any other value, including null, leaves
            // scanView null and skips the layout and addView steps below.
            1001, 1002, 1003 -> {
                scanView = ScanCustomizeView(this).apply { setScanCodeModel(scanCodeModel) }
            }
        }
        scanView?.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
        // Index 1 puts the overlay above the container's first child; the container must already
        // hold at least one child, or addView throws.
        scanView?.let { scanContainer?.addView(it, 1) }
    }

    private fun chooseAspectRatio(width: Int, height: Int): Int {
        // Long side over short side makes the result independent of orientation; for example,
        // 540x1170 gives about 2.17, which is closer to 16/9 (off by 0.39) than to 4/3 (off by
        // 0.83), so 16:9 is chosen.
        val previewRatio = max(width, height).toDouble() / min(width, height)

        return if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    private fun initCamera() {
        val displayMetrics = DisplayMetrics().let {
            previewView.display.getRealMetrics(it)
            it
        }

        // Halving both sides leaves the ratio unchanged apart from integer rounding.
        val screenAspectRatio = chooseAspectRatio(
            displayMetrics.widthPixels / 2,
            displayMetrics.heightPixels / 2
        )

        // Height is derived from the measured width. For a 1080-pixel-wide view this gives
        // 1080x1920 for 16:9 or 1080x1440 for 4:3; measuredWidth is only valid after layout, which
        // is why unbind posts this method.
        scanSize = when (screenAspectRatio) {
            AspectRatio.RATIO_16_9 -> previewView.measuredWidth.run {
                Size(
                    this,
                    (this * (16.0 / 9.0)).toInt()
                )
            }

            else -> previewView.measuredWidth.run {
                Size(
                    this,
                    (this * (4.0 / 3.0)).toInt()
                )
            }
        }

        val rotation = previewView.display.rotation
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        val runnable = Runnable {
            bindCamera(cameraProviderFuture, this, rotation)
        }

        // bindCamera runs on the main thread once the provider future completes, so the get inside
        // it does not block.
        cameraProviderFuture.addListener(runnable, ContextCompat.getMainExecutor(this))
    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        baseActivity: BaseScanActivity,
        rotation: Int
    ) {
        val cameraProvider = cameraProviderFuture.get()
        preview = buildPreview(rotation)
        imageAnalyzer = buildImageAnalyzer(rotation)

        // Releases any use cases bound earlier before this activity's pair is bound.
        cameraProvider.unbindAll()

        try {
            camera =
                cameraProvider.bindToLifecycle(
                    baseActivity,
                    cameraSelector,
                    preview,
                    imageAnalyzer,
                )

            // Only reached when binding succeeds. On failure the exception is only logged, and
            // cameraControl, cameraInfo and the touch listener stay unset.
            preview.setSurfaceProvider(previewView.surfaceProvider)
            cameraControl = camera.cameraControl
            cameraInfo = camera.cameraInfo
            setupZoomGesture()
        } catch (e: Exception) {
            Log.e(logTag(), "Use case binding failed", e)
        }
    }

    private fun setupZoomGesture() {
        val zoomState = cameraInfo.zoomState

        val detector = ZoomGestureDetector(this).also {
            it.setOnZoomGestureListener(ZoomGestureHandler(zoomState, this))
        }

        previewView.setOnTouchListener(detector)
    }

    /**
     * Nested, so it can reach the activity's private cameraControl and focusOnPoint.
     */
    internal class ZoomGestureHandler(
        private val data: LiveData<ZoomState>,
        private val activity: BaseScanActivity
    ) : ZoomGestureDetector.OnZoomGestureListener {
        override fun onTapAt(x: Float, y: Float) {
            activity.focusOnPoint(x, y)
        }

        override fun onScale(scale: Float) {
            data.value?.run {
                // The pinch factor scales the camera's maximum zoom, not the current one; for
                // example, a max of 8 and a scale of 0.5 request a ratio of 4.
                activity.cameraControl.setZoomRatio(maxZoomRatio * scale)
            }
        }
    }

    private fun focusOnPoint(x: Float, y: Float) {
        // Maps a tap at (x, y) to the normalized point x/width, y/height of scanSize.
        val factory =
            SurfaceOrientedMeteringPointFactory(scanSize.width.toFloat(), scanSize.height.toFloat())
        val point = factory.createPoint(x, y)
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            // auto calling cancelFocusAndMetering in 4000ms
            .setAutoCancelDuration(4, TimeUnit.SECONDS)
            .build()

        cameraControl.startFocusAndMetering(action)
    }

    private fun buildImageAnalyzer(rotation: Int): ImageAnalysis {
        val imageAnalyzer = ImageAnalysis.Builder()
            .setTargetResolution(scanSize)
            .setTargetRotation(rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        // Sets the activity result on each callback but does not finish the activity; a later scan
        // overwrites the earlier result.
        val listener = object : ScancodeListener {
            override fun onScanned(result: ScanResult) {
                Logger.instance.verbose(logTag(), "ScancodeListener $this")
                handleScanResult(result.text)
                Intent().apply {
                    putExtra("code_type", getCodeType(result.barcodeFormat))
                    putExtra("code", result.text)
                    setResult(Activity.RESULT_OK, this)
                }
            }
        }

        // scanView must already exist here for its scan rectangle to reach the analyzer, which is
        // why unbind calls initScanView before posting initCamera.
        val analyzer = BarcodeAnalyzer(this, scanCodeModel, scanView?.scanRect, listener)

        imageAnalyzer.setAnalyzer(cameraExecutor, analyzer)

        return imageAnalyzer
    }

    private fun buildPreview(rotation: Int): Preview {
        return Preview.Builder()
            .setTargetResolution(scanSize)
            .setTargetRotation(rotation)
            .build()
    }

    private fun getCodeType(barcodeFormat: BarcodeFormat): Int {
        return when {
            // The type-one set is checked first, so a format in both sets yields 1; any format in
            // neither set yields -1.
            codeTypeOneFormats.contains(barcodeFormat) -> 1
            codeTypeZeroFormats.contains(barcodeFormat) -> 0
            else -> -1
        }
    }

    private fun handleScanResult(code: String?) {
        preview.camera?.close()
        // post moves the visibility change onto the view's UI thread, whatever thread delivers the
        // result.
        scanView?.post {
            scanView?.visibility = GONE_VISIBILITY
        }

        // A repeat of the previous code is ignored; only a code that differs from the stored one
        // reaches onCodeScanned.
        if (lastCode.getAndSet(code) != code) {
            onCodeScanned(code.toString())
            Logger.instance.verbose(logTag(), "current: ${Thread.currentThread()}")
        }
    }

    override fun unbind() {
        // The non-null assertion throws if the intent has no "model" parcelable.
        scanCodeModel = intent?.extras?.getParcelable("model")!!

        initScanView(scanCodeModel.scanType)

        // The analyzer runs on this single thread; onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Wait for the views to be properly laid out
        previewView.post {
            initCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        // A stored code can only come from the analyzer, which bindCamera creates after assigning
        // preview, so preview is initialized whenever this branch runs.
        if (lastCode.get() != "") {
            preview.camera?.close()
        }
    }

    override fun onDestroy() {
        // shutdownNow interrupts any analysis in progress before the overlay and camera state are
        // released.
        cameraExecutor.shutdownNow()
        scanView?.release()
        // Binding is asynchronous and may fail, so each camera-side cleanup runs only if its
        // lateinit was actually assigned.
        if (::camera.isInitialized) camera.cameraControl.cancelFocusAndMetering()
        if (::imageAnalyzer.isInitialized) imageAnalyzer.clearAnalyzer()
        super.onDestroy()
    }
}
