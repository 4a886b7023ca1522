package com.belberio.lib.common.scan

import com.belberio.lib.common.base.BaseActivity
import kotlinx.coroutines.flow.Flow

/**
 * The one scan session of the app: opens the scan screen for a caller, hands the result to the
 * caller's callback, and pauses, resumes or closes the screen after it.
 *
 * scanType 11 asks for a device code, 12 for a position code, 0 for any code.
 */
class ScanManager private constructor() {
    private val controller = ScanController()

    fun scan(activity: BaseActivity, requestCode: Int = 0, callback: (BaseActivity, ScanResult) -> Unit): Boolean =
        controller.scanCode(activity, requestCode, callback)

    fun startScan(activity: BaseActivity, scanType: Int = 0, callback: (BaseActivity, ScanResult) -> Unit): Boolean =
        scan(activity, scanType, callback)

    fun launch(activity: BaseActivity, scanType: Int = 0, callback: (BaseActivity, ScanResult) -> Unit): Boolean =
        scan(activity, scanType, callback)

    fun start(activity: BaseActivity, scanType: Int = 0, callback: (BaseActivity, ScanResult) -> Unit): Boolean =
        scan(activity, scanType, callback)

    /** The scan screen's states, see [ScanStateMachine]. */
    fun resultFlow(): Flow<Int> = controller.stateMachine.stateFlow

    /** A code was read: scanning pauses and the caller's callback gets the result. */
    fun dispatchResult(activity: ScanCodeActivity, result: ScanResult) {
        controller.pauseScanning()
        controller.onScanResult(activity, result)
    }

    fun resume(): Boolean = controller.resumeScanning()

    fun resumeScan(): Boolean = resume()

    fun restart(): Boolean = resume()

    /** Closes the scan screen and forgets the callback. */
    fun finish() = controller.reset()

    fun finishScan() = finish()

    fun stop() = finish()

    fun release() = finish()

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: ScanManager by lazy { ScanManager() }

        @JvmStatic
        fun getInstance(): ScanManager = instance
    }
}
