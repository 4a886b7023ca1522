/*
 * Routes door-open requests either to a Bluetooth path or to a server call, and runs a timed
 * Bluetooth scan that narrows a given DeviceInfo list to devices seen nearby. startDiscovery fills
 * foundDevices, and openBluetooth later searches that list by uppercased name, so a Bluetooth open
 * can only find its target after a discovery has seen it. A scan stops through stopScan, either
 * from two handler timers, from a single match or from cancelDiscovery. The companion flag opening
 * is shared by both open paths and blocks a second open until the first reports status 3 on
 * success or 4 on failure.
 */
package com.belberio.norvatro.work.openDoor

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import api.DeviceApiService
import model.DeviceInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.belberio.norvatro.work.openDoor.model.BTOpenResultRequest
import com.belberio.lib.common.service.IDeviceService
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.lanrirex.bluetooth.KtBLE
import com.lanrirex.bluetooth.a_2
import com.lanrirex.bluetooth.b_2
import com.lanrirex.bluetooth.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/device/service")
@SuppressLint("MissingPermission")
class DeviceOpenManager : IDeviceService {

    /**
     * init must run before any Bluetooth call, because ble is built lazily from this context and
     * reading it while unset throws.
     */
    private lateinit var context: Context

    /**
     * Built on first use and used by both the remote open and the Bluetooth result report.
     */
    private val apiService: DeviceApiService by lazy { NetworkCentral.get().createService(DeviceApiService::class.java) }

    private val ble: KtBLE by lazy { KtBLE(context) }

    /**
     * True from startDiscovery until stopScan; it blocks a second scan and lets cancelDiscovery
     * act only while a scan runs.
     */
    private var scanning: Boolean = false

    private val foundDevices = mutableListOf<BluetoothDevice>() // 扫描到的
    private var deviceList: List<DeviceInfo>? = null // 需要扫描的设备列表
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Identity object used only as the token for the scan timers.
     */
    private val scanTimerToken = Any()

    /**
     * On Android 12 and later, scanning and connecting need the runtime Bluetooth permissions as
     * well as fine location; older versions list only location.
     */
    private val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Checked before a scan starts and before it stops; neither proceeds without it.
     */
    fun hasPermissions(): Boolean {
        return PermissionUtils.isGranted(
            *permissions
        )
    }

    override fun isBluetoothEnabled(): Boolean {
        return ble.n()
    }

    override fun init(context: Context?) {
        this.context = context!!
    }

    /**
     * openType 2 picks Bluetooth and 1 picks the server; any other value or a null deviceInfo does
     * nothing and calls no listener.
     */
    override fun openDevice(
        deviceInfo: DeviceInfo?,
        listener: ((status: Int, message: String?) -> Unit)?
    ) {
        when (deviceInfo?.openType) {
            2 -> {
                openBluetooth(deviceInfo, listener)
            }

            1 -> {
                openRemote(deviceInfo, listener)
            }
        }
    }

    /**
     * Setting cancelled before stopScan makes the scan-stop callback report 13 instead of a result
     * list.
     */
    override fun cancelDiscovery() {
        if (scanning && isBluetoothEnabled()) {
            Logger.debug(TAG, "cancelDiscovery")
            cancelled = true
            stopScan()
            ble.i()
        }
    }

    /**
     * Returns without calling the listener when Bluetooth is off, a scan already runs or
     * permissions are missing. Listener codes are 11 on start, 12 with the matched list (or null),
     * and 13 on cancel.
     */
    override fun startDiscovery(
        deviceInfos: List<DeviceInfo>?,
        listener: ((status: Int, devices: List<DeviceInfo>?) -> Unit)?
    ) {
        if (!isBluetoothEnabled() || scanning) {
            return
        }
        if (!hasPermissions()) {
            Logger.debug(TAG, "startDiscovery no permission")
            return
        }
        Logger.info(TAG, "startDiscovery $deviceInfos")
        scanning = true

        deviceList = deviceInfos
        foundDevices.clear()
        ble.m().h(object : b_2 {
            override fun c() {
                // Cleared on start, so only a cancel that arrives after this point turns the final
                // report into 13.
                cancelled = false
                Logger.debug(TAG, "onScanStart")
                listener?.invoke(11, null)
            }

            override fun b() {
                Logger.debug(TAG, "onScanStop")
                if (cancelled) {
                    // Reset so the next scan reports its results unless it is cancelled again.
                    cancelled = false
                    listener?.invoke(13, null)
                } else {
                    // The result keeps the order of deviceList and holds only the entries whose
                    // bluetoothName equals the uppercased name of a found device.
                    val temp = deviceList?.filter { d -> foundDevices.any { it.name?.uppercase() == d.bluetoothName } }
                    listener?.invoke(12, temp)
                }
            }

            override fun d(device: BluetoothDevice) {
                Logger.debug(TAG, "onDeviceFind ${device.name}")
                // Only the device name is uppercased, so a device "door-a" matches an entry whose
                // bluetoothName is "DOOR-A", while an entry "door-a" never matches.
                if (deviceList?.any { it.bluetoothName == device.name?.uppercase() } == true) {
                    Logger.debug(TAG, "filter ${device.name}")
                    // Repeated advertisements of one name are kept once, compared with both sides
                    // uppercased.
                    if (foundDevices.none { it.name?.uppercase() == device.name?.uppercase() }) {
                        foundDevices.add(device)
                        deviceList?.apply {
                            // 扫描列表中就1个设备，直接停止
                            if (size == 1) {
                                Logger.debug(TAG, "stopScan by only one device")
                                stopScanIfNeeded(true)
                            }
                        }
                    }
                }
            }

            override fun a(errorCode: Int) {
                Logger.warn(TAG, "onScanError $errorCode")
                // An error reports 12 with null, the same code a finished scan uses.
                listener?.invoke(12, null)
            }

        }).g(true)
        // At 3 s the scan stops only if something was found; at 10 s it stops regardless. For
        // example, with a two-entry list and one match at 5 s, the scan runs until the 10 s timer.
        handler.postAtTime({ stopScanIfNeeded(false) }, scanTimerToken, SystemClock.uptimeMillis() + 3_000)
        handler.postAtTime({ stopScanIfNeeded(true) }, scanTimerToken, SystemClock.uptimeMillis() + 10_000)
    }

    /**
     * With force false, the scan stops only when at least one device was found.
     */
    private fun stopScanIfNeeded(force: Boolean) {
        if (force || foundDevices.isNotEmpty()) {
            stopScan()
        }
    }

    /**
     * Set by cancelDiscovery and read in the scan-stop callback to pick 13 over 12.
     */
    private var cancelled: Boolean = false

    private fun stopScan() {
        if (!hasPermissions()) {
            Logger.debug(TAG, "stopScan no permission")
            return
        }
        Logger.info(TAG, "stopScan")
        // Clearing this is what lets startDiscovery run again.
        scanning = false
        // This clears both scan timers, which are posted under their own token on this handler.
        handler.removeCallbacksAndMessages(scanTimerToken)
        ble.m().g(false)
    }

    companion object {
        private const val TAG = "DeviceOpenManager"
        /**
         * Shared by every instance through the companion; while it is true, a new open returns
         * without calling its listener.
         */
        private var opening: Boolean = false
    }

    private fun openBluetooth(
        deviceInfo: DeviceInfo?,
        listener: ((status: Int, message: String?) -> Unit)?
    ) {
        Logger.debug(TAG, "openBlueTooth $deviceInfo")
        // Failures up to the deviceId check report 4 without a prior 1 and leave opening
        // unchanged.
        if (!isBluetoothEnabled()) {
            Logger.debug(TAG, "bluetooth close")
            listener?.invoke(4, "蓝牙未开启")
            return
        }
        val deviceId = deviceInfo?.deviceId ?: run {
            Logger.warn(TAG, "null deviceId")
            listener?.invoke(4, "开门失败，请靠近门禁再重试")
            return
        }
        // Checked after the deviceId check, so a repeated request returns silently.
        if (opening) {
            Logger.info(TAG, "$deviceId isRunning")
            return
        }
        opening = true
        listener?.invoke(1, null)
        Logger.info(TAG, "$deviceId OPEN_STATUS_START")
        // Only devices collected by an earlier discovery can be opened. Their uppercased names
        // must equal bluetoothName.
        val target = foundDevices.firstOrNull { deviceInfo.bluetoothName == it.name?.uppercase() }
        if (target == null) {
            Logger.warn(TAG, "null bluetoothDevice")
            reportOpenFailure(listener)
            return
        }
        Logger.info(TAG, "connectGatt $deviceInfo")
        // Captured by the callback so the server gets at most one result per open, even if several
        // failure states arrive.
        var reportPending: Boolean = true
        ble.k(target)
        ble.s(object : a_2 {
            private fun writeCommand() {
                // Skips the write once opening is false, as after a failure state has already
                // ended the attempt.
                if (opening) {
                    val keyToyCommand = c_2.a_2().b(deviceInfo.commandCode).c(deviceInfo.commandValue).a()
                    // A null bleKey falls back to a fixed literal.
                    ble.o(keyToyCommand, deviceInfo.bleKey ?: "DEFAULT_BLE_KEY_")
                }
            }

            private fun reportBt(success: Boolean) {
                if (reportPending) {
                    reportPending = false
                    Logger.info(TAG, "btReport $success")
                    // Runs without waiting on IO and ignores the call's result, so a failed report
                    // never reaches the listener.
                    CoroutineScope(Dispatchers.IO).launch {
                        apiCall {
                            apiService.reportBluetoothOpenResult(
                                BTOpenResultRequest(
                                    deviceId = deviceId,
                                    cmdResult = if (success) 1 else 0
                                )
                            )
                        }
                    }
                }
            }

            override fun a(stateCode: Int, message: String?) {
                // 100 only logs, 300 is success, 101, 200 and 301 are failures, 201 schedules the
                // write, and other codes are ignored.
                when (stateCode) {
                    100 -> Logger.info(TAG, "onStateChange STATE_CONNECTED")
                    300 -> {
                        Logger.info(TAG, "onStateChange STATUS_WRITE_SUCCESS")
                        opening = false
                        listener?.invoke(3, "")
                        reportBt(true)
                    }
                    // reportOpenFailure calls the listener only while opening is true, so after a
                    // success or an earlier failure the listener hears nothing more; reportBt has
                    // its own reportPending guard.
                    101, 200, 301 -> {
                        Logger.debug(TAG, "onStateChange $stateCode")
                        reportOpenFailure(listener)
                        reportBt(false)
                    }
                    201 -> {
                        Logger.info(TAG, "onStateChange STATUS_SERVICES_DISCOVERED_SUCCESS")
                        // The write waits 100 ms after state 201 and runs from the shared handler.
                        // stopScan clears only the scan timers on that handler, so a stop during
                        // this wait keeps the pending write.
                        handler.postDelayed({
                            writeCommand()
                        }, 100)
                    }
                }
            }

        })
    }

    private fun openRemote(
        deviceInfo: DeviceInfo?,
        listener: ((status: Int, message: String?) -> Unit)?
    ) {
        Logger.debug(TAG, "openRemote $deviceInfo")
        val deviceId = deviceInfo?.deviceId ?: run {
            Logger.debug(TAG, "null deviceId")
            listener?.invoke(4, "")
            return
        }
        if (opening) {
            Logger.info(TAG, "$deviceId isRunning")
            return
        }
        opening = true
        listener?.invoke(1, null)
        Logger.info(TAG, "$deviceId start")
        CoroutineScope(Dispatchers.IO).launch {
            // Waits one second before the connectivity check.
            delay(1_000)
            // When offline, no request is sent and a local result carrying only a message is used;
            // the branch below then decides by its isSuccess.
            val result: ResponseResult<Boolean> =
                if (!NetworkUtils.isConnected()) {
                    ResponseResult(message = "网络异常，请重新联网，下拉刷新")
                } else {
                    apiCall {
                        apiService.openDoor(
                            deviceId = deviceId,
                            either = deviceInfo.extraInfo
                        )
                    }
                }
            // Cleared on the IO thread before the listener runs on Main, so a new open may start
            // from inside that callback.
            opening = false
            withContext(Dispatchers.Main) {
                // Success passes message to the listener and failure passes errorMessage.
                if (result.isSuccess) {
                    Logger.info(TAG, "$deviceId success")
                    listener?.invoke(3, result.message)
                } else {
                    Logger.warn(TAG, "openDevice failed:$deviceId, ${result.message}")
                    listener?.invoke(4, result.errorMessage)
                }
            }
        }
    }

    /**
     * Guarded by opening, so each attempt reports failure at most once and never after a success.
     */
    private fun reportOpenFailure(listener: ((status: Int, message: String?) -> Unit)?) {
        if (opening) {
            opening = false
            listener?.invoke(4, "开门失败，请靠近门禁再重试")
        }
    }
}
