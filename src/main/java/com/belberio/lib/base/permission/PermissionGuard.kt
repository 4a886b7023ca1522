/*
 * Asks a host for runtime permissions. The Builder collects permission names, filtered by device
 * SDK level. requestPermissions finds the names still denied and may skip asking inside a stored
 * time window. It then keeps the result callback and calls either the custom handler or the host.
 * The host must pass results to onRequestPermissionsResult, which reports denied names to that
 * callback.
 */
package com.belberio.lib.base.permission

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import kotlin.random.Random

/**
 * 代理宿主快速申请权限的工具类，可限制申请间隔，也可在申请前交由自定义处理
 * 使用方法：
 * val guard = PermissionGuard.Builder().addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
 *                 .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
 *                 .addPermission(Manifest.permission.BLUETOOTH_SCAN, 31)
 *                 .addPermission(Manifest.permission.BLUETOOTH_CONNECT, 31).build(host)
 */
class PermissionGuard(
    private val activity: PermissionHost,
    builder: Builder
) {

  /**
   * Fixed after first read, so the host and onRequestPermissionsResult share one code. The bound
   * is the current millisecond-of-second, at least 1, so millis ending in 437 give 100..536 and
   * ending in 000 give exactly 100.
   */
  private val requestCodeLazy = lazy {
    // 随机产生不小于100的请求码，随机上限不允许为零
    val bound = maxOf((System.currentTimeMillis() % 1000).toInt(), 1)
    val value = Random.nextInt(bound) + 100
    Log.d(TAG, "Random value = $value")
    value
  }

  val requestCode: Int
    get() = requestCodeLazy.value

  private val permissions = builder.permissions

  private var requestHandler = builder.requestHandler

  private var resultCallback: ((deniedPermissions: List<String>, guard: PermissionGuard) -> Unit)? =
        null

  /**
   * First is the wait in seconds between requests; second stores the last request time in seconds.
   */
  private var periodRecord: Pair<Long, PermissionStore<Long>>? = builder.periodRecord

  private fun sendPermissionRequest() {
        // 申请多个权限时requestCode是相同的
    activity.requestPermissions(this, permissions.toTypedArray())
  }

    // 传递信息必要类的声明
  class RequestScope(val guard: PermissionGuard)

  /**
     * 注册权限信息，可以有SDK版本要求的限制，只能初始化时添加
     */
  class Builder {

    val permissions = mutableListOf<String>()

    var requestHandler: ((Any) -> Unit)? = null

    var periodRecord: Pair<Long, PermissionStore<Long>>? = null

        /**
         * sdkVersion 0 always adds; otherwise the permission is kept only at or above that API
         * level, e.g. one added with 31 is dropped on API 30.
         */
        fun addPermission(
            permission: String,
            sdkVersion: Int = 0
        ): Builder {
            if (sdkVersion == 0 || Build.VERSION.SDK_INT >= sdkVersion) {
                permissions.add(permission)
            }
            return this
        }

    fun build(
      activity: PermissionHost
    ) = PermissionGuard(activity, this)
  }


  /**
     * 检查权限是否有授权，返回未授权权限列表
     */
  fun checkPermissions(callback: (deniedPermissions: List<String>, PermissionGuard) -> Unit) {
    // Below M runtime permissions are not checked, so the callback gets an empty list.
    if (permissions.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val deniedPermissions = permissions.filter {
        return@filter activity.checkSelfPermission(it) == PackageManager.PERMISSION_DENIED
      }
      callback(deniedPermissions, this)
    } else {
      Log.d(TAG, "do not have permissions need request.")
      callback(emptyList(), this)
    }
  }

  /**
     * 申请权限的回调，需要在[Activity.onRequestPermissionsResult]方法中调用
     */
  fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
  ) {
    // Results carrying another request code are ignored.
    if (requestCode != this.requestCode) {
      return
    }
    val deniedPermissions = mutableListOf<String>()
    // grantResults and permissions share indexes, so each denied result maps back to its name.
    grantResults.forEachIndexed { index, value ->
      when (value) {
        PackageManager.PERMISSION_GRANTED -> {}
        PackageManager.PERMISSION_DENIED -> {
          deniedPermissions.add(permissions[index])
        }
      }
    }
    // Does nothing until requestPermissions has stored a callback.
    resultCallback?.invoke(deniedPermissions, this)
  }

  fun requestPermissions(
    result: (deniedPermissions: List<String>, guard: PermissionGuard) -> Unit
  ) {
    if (permissions.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      Log.d(TAG, "do not have permissions need request.")
      result(emptyList(), this)
      return
    }
    checkPermissions { deniedPermissions, _ ->
      if (deniedPermissions.isEmpty()) {
        result(emptyList(), this)
        return@checkPermissions
      }
      if (periodRecord != null) {
        val record = periodRecord!!.second
        val periodTime = periodRecord!!.first
        // With a stored 1000 and a period of 3600, showTime is 4600. At 4000 the request is
        // skipped and the denied list is reported; from 4600 the current time is saved and the
        // request proceeds.
        val showTime = record.getValue(REQUEST_TIME_KEY) + periodTime
        val currentTime = System.currentTimeMillis() / SECOND_MILL
        if (showTime > currentTime) {
          Log.d(TAG, "showTime: $showTime , currentTime: $currentTime")
          result(deniedPermissions, this)
          return@checkPermissions
        } else {
          record.putValue(REQUEST_TIME_KEY, currentTime)
        }
      }
      // Set before the request goes out, since the result path reads it.
      resultCallback = result
      val requestHandler = requestHandler
      if (requestHandler != null) {
        // The custom handler replaces the host request and receives the guard in a RequestScope.
        requestHandler(RequestScope(this))
      } else {
        sendPermissionRequest()
      }
    }
  }

  companion object {
    private const val TAG = "PermissionGuard"
    private const val SECOND_MILL = 1000L
    private const val REQUEST_TIME_KEY = "request_period"
  }
}
