/*
 * Runs a scan flow guarded by a state machine: scanCode checks permissions, then opens either a
 * permission screen or the scan screen. Both screens are started with the same request code, and
 * replies arrive through the activity's results flow. Each reply collector is registered before
 * its screen is launched and cancels itself after one reply that has extras. The callback stored
 * by scanCode is invoked for errors and scan results, and reset clears it.
 */
package com.belberio.lib.common.scan

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.onResult
import com.belberio.lib.utils.Logger
import com.huawei.hms.ml.scan.HmsScan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Collects in scope; the action gets the collecting scope too, to stop after a result. */
private fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend (T, CoroutineScope?) -> Unit): Job =
  scope.launch { collect { action(it, this) } }

class ScanController {
  /** 扫码回调 */
  private var callback: ((BaseActivity, ScanResult) -> Unit)? = null

  /** Scan type to open with once the permission screen grants access. */
  private var pendingScanType = 0

  val stateMachine = ScanStateMachine()

  /**
   * Returns true and notifies state listeners only when the state machine allows resuming;
   * otherwise it logs the machine's state and returns false.
   */
  fun resumeScanning(): Boolean = when (stateMachine.canResume()) {
    true -> {
      stateMachine.notifyStateChanged()
      true
    }
    false -> {
      Logger.info(TAG, "onResume失败. $stateMachine")
      false
    }
  }

  fun pauseScanning(): Boolean = when (stateMachine.canPause()) {
    true -> {
      stateMachine.notifyStateChanged()
      true
    }
    false -> {
      Logger.info(TAG, "onPause失败. $stateMachine")
      false
    }
  }

  /**
   * Clearing the callback first means any result that arrives later is silently dropped.
   */
  fun reset() {
    stateMachine.clear()
    callback = null
    stateMachine.notifyStateChanged()
  }

  /**
   * Reports failure as code 1 with empty text; does nothing if no callback is set.
   */
  private fun deliverError(context: BaseActivity) {
    callback?.invoke(context, ScanResult(SCAN_FAIL, ""))
  }

  /**
   * Forwards the result unchanged; after reset there is no callback, so nothing happens.
   */
  fun onScanResult(context: ScanCodeActivity, scanResult: ScanResult) {
    callback?.invoke(context, scanResult)
  }

  fun scanCode(
    context: BaseActivity,
    scanType: Int,
    callback: (BaseActivity, ScanResult) -> Unit
  ): Boolean {
    // A false answer means a scan is already open: the method logs it and returns false without
    // replacing the callback.
    when (stateMachine.canOpen()) {
      true -> PermissionGuard
        .Builder()
        .addPermission(Manifest.permission.CAMERA)
        .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        .addPermission(ACTIVITY_RECOGNITION, Build.VERSION_CODES.Q)
        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .build(context)
        .checkPermissions { noPermission, _ ->
          when (noPermission.isNotEmpty()) {
            true -> {
              // Kept in a field because the permission reply is handled later, in
              // requestPermission's collector.
              pendingScanType = scanType
              requestPermission(context)
            }
            false -> startScanning(context, scanType)
          }
        }
        .also { this.callback = callback }
        .run {
          // Returns true whether or not permissions were missing.
          return true
        }
      false -> Logger.info(TAG, "扫码已打开。$stateMachine")
    }

    return false
  }

  private fun requestPermission(context: BaseActivity) {
    context
      .results
      .onResult(SCAN_CODE_REQUEST)
      .filter { intent ->
        val extra = intent?.extras
        (extra != null).also {
          // A reply without extras resets the state and is filtered out.
          if (!it) reset()
        }
      }
      .map { it!!.extras!! }
      .collectIn(context.lifecycleScope) { extra, scope ->
        when (extra.getBoolean(PARAM_RESULT, false)) {
          true -> {
            Logger.verbose(TAG, "permission: true")
            // Stops this collector so that the scan screen's reply, which uses the same request
            // code, is not read as a permission answer.
            scope?.cancel()
            startScanning(context, pendingScanType)
          }
          false -> {
            Logger.verbose(TAG, "permission: false")
            scope?.cancel()
            reset()
          }
        }
      }
    // The collector above is set up before this launch, so the reply cannot be missed.
    Intent(context, ScanPermissionActivity::class.java)
      .run {
        context.startActivityForResult(this, SCAN_CODE_REQUEST)
      }
  }

  private fun startScanning(context: BaseActivity, scanType: Int = 0) {
    // If the state machine refuses, nothing is launched and no collector is registered.
    when (stateMachine.canStartScanning()) {
      true -> Unit
      false -> {
        Logger.info(TAG, "进入scanning失败: $stateMachine")
        return
      }
    }

    context
      .results
      .onResult(SCAN_CODE_REQUEST)
      .filter { intent ->
        val extra = intent?.extras
        (extra != null).also {
          if (!it) reset()
        }
      }
      .map { it!!.extras!! }
      .collectIn(context.lifecycleScope) { extra, scope ->
        val result: HmsScan? = extra.getParcelable(PARAM_RESULT)
        Logger.verbose(TAG, "scan result: ${result?.originalValue}")

        // Only a missing scan produces a callback here, with the failure code; a non-null scan is
        // not passed on by this collector.
        when (result == null) {
          true -> deliverError(context)
          false -> Unit
        }
        scope?.cancel()
        // Resets after either outcome, which also clears the callback.
        reset()
      }
    Intent(context, ScanCodeActivity::class.java)
      .apply {
        // Only types 11 and 12 add the type and title extras; any other value, including the
        // default 0, launches the screen without them.
        when (scanType) {
          SCAN_TYPE_DEVICE_CODE -> {
            putExtra(KEY_SCAN_CODE_TYPE, SCAN_TYPE_DEVICE_CODE)
            putExtra(KEY_SCAN_CODE_TITLE, TITLE_DEVICE_CODE)
          }
          SCAN_TYPE_POSITION_CODE -> {
            putExtra(KEY_SCAN_CODE_TYPE, SCAN_TYPE_POSITION_CODE)
            putExtra(KEY_SCAN_CODE_TITLE, TITLE_POSITION_CODE)
          }
          else -> {}
        }

      }
      .also { context.startActivityForResult(it, SCAN_CODE_REQUEST) }
  }

  private companion object {
    const val TAG = "ScanCode"
    const val SCAN_FAIL = 1
    /**
     * Shared by the permission screen and the scan screen.
     */
    const val SCAN_CODE_REQUEST = 241
    const val PARAM_RESULT = "scanResult"
    const val KEY_SCAN_CODE_TYPE = "key_scan_code_type"
    const val KEY_SCAN_CODE_TITLE = "key_scan_code_title"
    const val SCAN_TYPE_DEVICE_CODE = 11
    const val SCAN_TYPE_POSITION_CODE = 12
    const val TITLE_DEVICE_CODE = "扫设备码"
    const val TITLE_POSITION_CODE = "扫位置码"
    const val ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION"
  }
}
