/*
 * Gathers the checks and reporting used around door opening: permission, GPS and Bluetooth checks
 * that may show dialogs sending the user to system settings, plus reporting of open results. Each
 * check returns a Boolean, and the permission check suspends until the permission callback fires.
 * The Bluetooth report functions build a parameter map, log it, then pass the raw values to
 * btReportResult, which sends the result to the server on a background coroutine without waiting.
 * The remote report functions only build and log their map. Apart from the fixed permission list,
 * calls share no state.
 */
package com.belberio.norvatro.work.doorOpen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

import app.res.CommonStringIds
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.PermissionUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.doorOpen.model.BTOpenResultRequest
import com.belberio.norvatro.work.doorOpen.net.DoorOpenApiService
import com.belberio.lib.common.service.IDeviceService
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger

import app.doorlock.DoorLockInfo as DeviceInfo
import app.doorlock.DoorLockResult as BtResult

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import router.Router

import utils.IMainService

/**
 * 开门模块常量定义
 */
object DoorOpenConstants {
    
    /**
     * 蓝牙权限列表
     */
    val BLUETOOTH_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Android 12 and later treat Bluetooth scanning and connecting as separate runtime
        // permissions, so both are required alongside fine location; the array is chosen once,
        // when the object is first loaded.
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        // Older releases need only fine location for Bluetooth scanning.
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    
    /**
     * 检查蓝牙权限
     */
    fun hasBluetoothPermissions(): Boolean {
        // True only when every permission in the list is granted.
        return PermissionUtils.isGranted(*BLUETOOTH_PERMISSIONS)
    }
    
    /**
     * 检查蓝牙是否启用
     */
    fun isBluetoothEnabled(): Boolean {
        // Reads the connection state reported by the device service found through the router, not
        // the state of the system Bluetooth adapter.
        return Router.getInstance().navigation(IDeviceService::class.java).isConnected()
    }
    
    /**
     * 检查 GPS 是否启用
     */
    fun isGpsEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else {
            true // Android 6.0 以下版本默认返回 true
        }
    }
    
    /**
     * 检查并请求蓝牙权限
     */
    suspend fun checkAndRequestBTPermission(
        context: Context,
        needRequestPermission: Boolean
    ): Boolean = suspendCoroutine { continuation ->
        if (PermissionUtils.isGranted(*BLUETOOTH_PERMISSIONS)) {
            // Granted permissions resume at once with true; each branch below resumes the
            // continuation exactly once, since a second resume would throw.
            continuation.resume(true)
            return@suspendCoroutine
        }
        if (needRequestPermission) {
            // The outcome arrives later through the callback, which keeps the coroutine suspended
            // until the user answers the system prompt.
            PermissionUtils.permission(*BLUETOOTH_PERMISSIONS).callback(object :
                PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    Logger.d("DoorOpen", "checkAndRequestBTPermission onGranted")
                    continuation.resume(true)
                }

                override fun onDenied() {
                    Logger.d("DoorOpen", "checkAndRequestBTPermission onDenied")
                    // When the context is no longer valid this resumes with false and returns
                    // without showing the dialog.
                    if (!IMainService.isContextValid(context)) {
                        continuation.resume(false)
                        return
                    }
                    // The dialog only offers a route to the app's details settings page and does
                    // not change the result of this call.
                    MaterialDialog(context).apply {
                        title(StringIds.btPermissionTitle)
                        message(StringIds.btPermissionMessage)
                        positiveButton(CommonStringIds.openSettings) {
                            PermissionUtils.launchAppDetailsSettings()
                        }
                        negativeButton(CommonStringIds.cancel)
                        show()
                    }
                    // Resumes right after showing the dialog, without waiting for a button press,
                    // so the caller gets false whatever the user picks.
                    continuation.resume(false)
                }
            }).request()
        } else {
            Logger.d("DoorOpen", "checkAndRequestBTPermission false")
            // When requesting is not allowed, a missing permission simply yields false.
            continuation.resume(false)
        }
    }

    /**
     * 检查并请求开启GPS
     */
    suspend fun checkAndRequestBTForGPS(context: Context, needRequestGPS: Boolean): Boolean {
        // The state is read once here and returned unchanged, so enabling GPS from the settings
        // screen opened by the dialog is not reflected in this call's result.
        val enabled = isGpsEnabled(context)
        if (needRequestGPS && !enabled) {
            MaterialDialog(context).apply {
                title(res = StringIds.gpsEnableTitle)
                message(res = StringIds.gpsEnableMessage)
                positiveButton(res = StringIds.goToSettings) {
                    try {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        // NEW_TASK lets the settings screen start even when the given context is
                        // not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                negativeButton(res = StringIds.gpsEnableCancel)
                show()
            }
            Logger.d("DoorOpen", "checkAndRequestBTForGPS $enabled")
        }
        return enabled
    }
    
    /**
     * 检查并请求蓝牙开启
     */
    suspend fun checkAndRequestBTEnable(
        context: Context,
        needRequestOpen: Boolean
    ): Boolean {
        // Same pattern as the GPS check: the returned state is the one read before any dialog
        // appears, and the dialog shows only when asking is allowed and Bluetooth reads as off.
        val enabled = isBluetoothEnabled()
        if (needRequestOpen && !enabled) {
            MaterialDialog(context).apply {
                title(res = StringIds.btEnableTitle)
                message(res = StringIds.btEnableMessage)
                positiveButton(res = StringIds.goToSettings) {
                    try {
                        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                negativeButton(res = StringIds.btEnableCancel)
                show()
            }
            Logger.d("DoorOpen", "checkAndRequestBTEnable $enabled")
        }
        return enabled
    }
    
    /**
     * 上报蓝牙成功事件
     */
    fun reportBtSuccess(
        v: BtResult?,
        openStartTime: Long?,
        deviceInfo: DeviceInfo,
        openRecordId: String? = null
    ) {
        val params = mutableMapOf<String, Any?>()
        params["type"] = "bluetooth"
        params["status"] = "ok"
        // A null result makes this entry the string "null".
        params["result"] = v?.code.toString()
        // Duration is now minus the start time: a start of 1000 and a current time of 1450 give
        // 450 ms. A null start leaves duration null, and cost_time is then left out.
        val duration = openStartTime?.let { System.currentTimeMillis() - it }
        duration?.let { params["cost_time"] = it }
        // The result's extra value, when present, is stored as a string under bt_rssi.
        v
            ?.extra
            ?.let { params["bt_rssi"] = it.toString() }
        Logger.d("DoorOpen", "btReportSuccess $params")
        // The map is only logged; the server report gets the raw values, with the device code
        // passed as communityId and the device name as deviceId.
        btReportResult(v, deviceInfo.code, deviceInfo.name, duration, openStartTime, openRecordId)
    }

    /**
     * 上报蓝牙失败事件
     */
    fun reportBtError(
        v: BtResult?,
        openStartTime: Long?,
        deviceInfo: DeviceInfo,
        openRecordId: String? = null
    ) {
        val params = mutableMapOf<String, Any?>()
        params["type"] = "bluetooth"
        params["status"] = "error"
        params["result"] = v?.code.toString()
        val duration = openStartTime?.let { System.currentTimeMillis() - it }
        duration?.let { params["cost_time"] = it }
        v
            ?.extra
            ?.let { params["bt_rssi"] = it.toString() }
        Logger.d("DoorOpen", "btReportError $params")
        // Same server report as the success path; the ok or error status appears only in the
        // logged map, while the outcome sent comes from the result's code.
        btReportResult(v, deviceInfo.code, deviceInfo.name, duration, openStartTime, openRecordId)
    }
    
    /**
     * 上报远程开门成功事件
     */
    fun reportRemoteSuccess(
        v: BtResult?,
        openStartTime: Long?
    ) {
        val params = mutableMapOf<String, Any?>()
        params["type"] = "remote"
        params["status"] = "ok"
        params["result"] = v?.code.toString()
        val duration = openStartTime?.let { System.currentTimeMillis() - it }
        duration?.let { params["cost_time"] = it }
        
        // Remote results are only logged here; nothing is sent to the server.
        Logger.d("DoorOpen", "remoteReportSuccess $params")
    }

    /**
     * 上报远程开门失败事件
     */
    fun reportRemoteError(
        v: BtResult?,
        openStartTime: Long?
    ) {
        val params = mutableMapOf<String, Any?>()
        params["type"] = "remote"
        params["status"] = "error"
        params["result"] = v?.code.toString()
        val duration = openStartTime?.let { System.currentTimeMillis() - it }
        duration?.let { params["cost_time"] = it }
        
        Logger.d("DoorOpen", "remoteReportError $params")
    }


    /**
     * 上报开门结果到服务器
     */
    fun btReportResult(
        v: BtResult?,
        communityId: String? = null,
        deviceId: String? = null,
        duration: Long? = null,
        openStartTime: Long? = null,
        openRecordId: String? = null
    ) {
        Logger.d("DoorOpen", "btReportResult $v")
        // A null result sends nothing.
        v?.let {
            // A new scope is created for each call, so the request runs fire-and-forget and is not
            // cancelled along with any caller.
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.IO) {
                    try {
                        // batchOpen is 1 when the record id is present and non-empty, otherwise 0;
                        // duration is narrowed to Int, and remark holds the result's string form.
                        DoorOpenApiService.service.submitBtOpenResult(
                            BTOpenResultRequest(
                                communityId = communityId,
                                openTimeUnix = openStartTime,
                                deviceId = deviceId,
                                openResult = it.code,
                                remark = it.toString(),
                                duration = duration?.toInt(),
                                recordId = openRecordId,
                                batchOpen = if (!openRecordId.isNullOrEmpty()) 1 else 0
                            )
                        )
                    } catch (e: Throwable) {
                        // 请求异常时记录日志并转换为错误结果
                        Logger.e("apiCall", "request error", e)
                        // Any failure is caught and logged here, so it never reaches the caller.
                        ApiException.from(e).toResponseResult()
                    }
                }
            }
        }
    }

    /**
     * 根据结果码上报蓝牙开门结果
     */
    fun reportBtResultCode(
        code: Int,
        openStartTime: Long,
        communityId: String?,
        openRecordId: String? = null
    ) {
        // Duration is measured from openStartTime to now: a start of 5000 and a current time of
        // 5200 give 200.
        val duration = System.currentTimeMillis() - openStartTime
        // Code 13 maps to serialMismatch, and every other code maps to lockNotFound.
        val result = if (code == 13) {
            BtResult.serialMismatch
        } else {
            BtResult.lockNotFound
        }
        // No device id is passed here, so only the community id, timing and record id go with the
        // mapped result.
        btReportResult(result, communityId, null, duration, openStartTime, openRecordId)
    }
}
