/*
 * Runs an HMS RemoteView camera scanner with a moving scan-line and passes decoded codes to
 * ScanManager. The RemoteView gets its light, result and error callbacks in onCreate before it is
 * added to the camera container, and each activity lifecycle method is forwarded to it. initData
 * collects ScanManager's event flow: event 2 resumes scanning and the animation, event 3 pauses
 * both, and event 0 closes the screen. The first non-empty result pauses scanning, is stored as
 * the activity result, is parsed from JSON into a ScanResult and is dispatched back to
 * ScanManager.
 */
package com.belberio.lib.common.scan

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.res.DimenRes
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ActivityScanCodeBinding
import com.belberio.lib.network.gson.SafeGsonAccess
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import app.report.ReportManager
import flow.ScanFlow
import ui2.PageView

class ScanCodeActivity : BaseActivity(), PageView {

    private val viewBinding: ActivityScanCodeBinding by lazy {
        ActivityScanCodeBinding.inflate(layoutInflater)
    }

    /**
     * The 300dp box is centred with integer division; for a 1080x2340 screen at density 3, size is
     * 900 and the rect is left 90, right 990, top 720, bottom 1620.
     */
    private val remoteView: RemoteView by lazy {
        val dm = resources.displayMetrics
        val width = dm.widthPixels
        val height = dm.heightPixels
        //扫描框的尺寸
        val density = dm.density
        val size = (300 * density).toInt()
        val scanFrameSize = size
        val rect = Rect()
        rect.left = width / 2 - scanFrameSize / 2
        rect.right = width / 2 + scanFrameSize / 2
        rect.top = height / 2 - scanFrameSize / 2
        rect.bottom = height / 2 + scanFrameSize / 2
        //初始化RemoteView，设置扫码识别框来创建RemoteView。
        RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE)
            .build()
    }

    /**
     * Lazy, so it is built on first use; it moves ivScanAnim down from 0 to scanAnimRange in 2
     * seconds at constant speed and restarts from the top forever.
     */
    private val scanAnimator by lazy {
        ValueAnimator.ofFloat(0f, resources.getDimension(DimenRes.scanAnimRange))
            .apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 2000
                interpolator = LinearInterpolator()
                addUpdateListener {
                    viewBinding.ivScanAnim.translationY = it.animatedValue as Float
                }
            }
    }

    override fun getToolbar() = viewBinding.toolbar

    override fun getView() = viewBinding.root

    override fun initView() {
        viewBinding.tvFlashlight.setOnClickListener {
            remoteView.switchLight()
            // lightStatus is read after switchLight so the binding shows the new torch state.
            viewBinding.openLight = remoteView.lightStatus
        }
        // Without the extra, the title set by the layout stays.
        intent.getStringExtra("key_scan_code_title")?.let { viewBinding.title = it }
    }

    override fun initData() {
        ScanFlow.attach(this)
        ScanFlow.start(this, 3, false)
        setResult(RESULT_OK)
        // Values other than 0, 2 and 3 fall through the when and are ignored.
        ScanManager.getInstance().resultFlow().collectIn(lifecycleScope) { event ->
            when (event) {
                2 -> {
                    viewBinding.ivScanAnim.isVisible = true
                    scanAnimator.start()
                    remoteView.resumeContinuouslyScan()
                }

                3 -> {
                    remoteView.pauseContinuouslyScan()
                    scanAnimator.cancel()
                    viewBinding.ivScanAnim.isVisible = false
                }

                0 -> {
                    // Skips finish when the activity is already closing or gone.
                    if (!isDestroyed && !isFinishing) finish()
                }
            }
        }
    }

    /**
     * 定义生命周期回调。
     * 扫码识别回调、识别服务出错回调、闪关灯监控回调、生命周期周期回调等。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置扫码识别回调函数，一旦识别回调，立即回调到此函数
        // 闪关灯监控回调函数用于获取当前环境光线暗或者亮时，调用该接口。
        remoteView.setOnLightVisibleCallback { visible ->
            viewBinding.tvFlashlight.isVisible = visible == true
        }
        // Only the first element counts; a null or empty array, a null first entry or a blank
        // value is ignored and continuous scanning goes on.
        remoteView.setOnResultCallback { result: Array<HmsScan?>? ->
            //判断是否在扫描结果中获取到所需码值。
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                    result[0]?.originalValue
                )
            ) {
                // Scanning stays paused after a hit until ScanManager sends event 2.
                remoteView.pauseContinuouslyScan()
                // 返回扫描结果
                val hmsScanBase = result[0]!!
                // The scanned object is put on the launching intent, which is then returned as the
                // result data, replacing the plain RESULT_OK set in initData.
                setResult(
                    RESULT_OK,
                    intent.putExtra("scanResult", hmsScanBase)
                )
                val originalValue = hmsScanBase.originalValue
                // A missing extra gives 0, which takes the else branch of parseScanResult and
                // keeps the parsed type.
                val codeType = intent.getIntExtra("key_scan_code_type", 0)
                val scanResult = parseScanResult(originalValue, codeType)
                ScanManager.getInstance().dispatchResult(this, scanResult)
            }
        }
        //扫码出现错误时返回的错误码。
        remoteView.setOnErrorCallback { errCode: Int ->
            Logger.info("ScanCode", "scan error: $errCode")
        }

        /* Important：调用RemoteView生命周期管理接口 */
        remoteView.onCreate(savedInstanceState)
        //设置布局参数
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        //添加布局
        viewBinding.pvCamera.addView(remoteView, params)
    }

    /**
     * Any exception while parsing or checking yields type 2 with the raw text. Type 11 accepts
     * only a parsed type 2 and otherwise gives type 3; type 12 accepts only a parsed type 1 and
     * otherwise gives type 4. For example, type 12 with JSON whose type is 2 returns ScanResult(4,
     * str).
     */
    private fun parseScanResult(str: String, type: Int): ScanResult {
        return try {
            val scanResult =
                SafeGsonAccess.getGson().fromJson(str, ScanResult::class.java)
            when {
                type == 11 -> {
                    if (scanResult.type != 2) {
                        ScanResult(3, str)
                    } else {
                        scanResult
                    }
                }

                type == 12 -> {
                    if (scanResult.type != 1) {
                        ScanResult(4, str)
                    } else {
                        scanResult
                    }
                }

                else -> scanResult
            }
        } catch (_: Exception) {
            ScanResult(2, str)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera view and stops the infinite animator so it no longer updates the
        // binding.
        remoteView.onDestroy()
        scanAnimator.cancel()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
        // pause keeps the current position, and the start call in onResume restarts the animation
        // from 0.
        scanAnimator.pause()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
        scanAnimator.start()
        // Sends a tracking event on every resume, not only on the first display.
        ReportManager.trackEventWithApp("x14001002")
    }

    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }
}
