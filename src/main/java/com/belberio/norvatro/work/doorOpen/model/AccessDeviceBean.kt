/*
 * Holds one door-access device and drives opening it, possibly through two parallel attempts. A
 * remote open through IDeviceService runs when deviceType bit 1 is set and status is 0. When bit 2
 * is set, a Bluetooth open runs after permission, adapter and location checks, with a discovery
 * scan first if the device has not yet been found. The callbacks of both attempts write shared
 * state (isRemoteOpening, isBTOpening, remoteOpenResult, btOpenResult) and post
 * device_status_update after each change. When both attempts run, each callback checks the other's
 * flag and stored result before vibrating, toasting and reporting. The remaining methods derive
 * type, status, label and icon for display.
 */
package com.belberio.norvatro.work.doorOpen.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.VibrateUtils
import com.belberio.norvatro.work.DrawableResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.doorOpen.DoorOpenConstants
import com.belberio.lib.common.service.IDeviceService
import com.belberio.lib.utils.Logger
import app.doorlock.DoorLockInfo as DeviceInfo
import app.doorlock.DoorLockResult as TimeRangeParts
import event.EventBus
import java.io.Serializable
import kotlinx.coroutines.launch
import app.res.ColorRes
import router.Router
import app.util.ToastHelper

class AccessDeviceBean : Serializable {
    var deviceId: String? = null
        private set
    /**
     * Bit mask read by isBtType (value 1) and isWifiType (value 2); null counts as neither. For
     * example 3 sets both, so openDoor can run the remote and the Bluetooth attempt together.
     */
    private var deviceType: Int? = null
    /**
     * 0 means online for isOnline; 1 without bit 2 means isOffline. The DeviceInfo conversions
     * send 2 when this is null.
     */
    private var deviceStatus: Int? = null
    var deviceName: String? = null
        private set
    private var deviceCode: String? = null
    private var bluetoothKey: String? = null
    /**
     * Compared with the identifier of each discovered DeviceInfo to pick this device out of a scan
     * result.
     */
    private var deviceAddress: String? = null
    private var communityId: String? = null
    /**
     * True between the remote callback's type 1 and its type 3 or 4; the Bluetooth callbacks read
     * it through isOpening.
     */
    private var isRemoteOpening: Boolean = false
    /**
     * Set by Bluetooth open type 1 and discovery type 11, cleared on types 3, 4, 13, 14 and 15.
     */
    private var isBTOpening: Boolean = false
    /**
     * Once a scan has matched deviceAddress this stays true, so later openDoor calls on this
     * instance skip discovery and open bothDevice directly.
     */
    var btFound: Boolean = false
    /**
     * Chooses the lit icon in getIconResId; set by a scan match or a Bluetooth success and never
     * cleared in this class.
     */
    var lightBtIcon: Boolean = false

    /**
     * Last outcome of each attempt, null while that attempt is starting or before it has run; the
     * other attempt's callback reads it to decide whether to report.
     */
    private var btOpenResult: TimeRangeParts? = null
    private var remoteOpenResult: TimeRangeParts? = null

    /**
     * btDevices is the list handed to discovery, but only the entry whose identifier matches
     * deviceAddress is opened. Nothing happens when context is not a LifecycleOwner, because the
     * work runs in its lifecycleScope.
     */
    fun openDoor(context: Context, btDevices: List<AccessDeviceBean>?) {
        if (!canOpen()) {
            // Reached when neither bit 1 with status 0 nor bit 2 holds, for example deviceType 1
            // with status 1.
            ToastHelper.showToastMessage("该门禁已离线，请联系管家")
        } else if (context is LifecycleOwner) {
            context.lifecycleScope.launch {
                val deviceService =
                    Router.getInstance().navigation(IDeviceService::class.java) as IDeviceService

                // Passed to every report call, so the reporters get the time of the tap.
                val startTime = System.currentTimeMillis()
                VibrateUtils.vibrate(50)
                val isNetwork = NetworkUtils.isConnected()
                // True only when both attempts will run and the network is connected; it switches
                // the callbacks to the rule of waiting for the other attempt. Example: deviceType
                // 3, status 0 and connected gives true; without a connection it gives false, and
                // the remote callback then reports on its own.
                val isWifiAndBt = isBtOnline() && isWifiType() && isNetwork
                val remoteDevice = toRemoteDevice()
                val bothDevice = toBothDevice()

                if (isBtOnline()) {
                    deviceService.disconnect()
                    deviceService.openDevice(remoteDevice) { type, result ->
                        Logger.info(
                            "DoorOpenDevice",
                            "remote ${IDeviceService.statusText(type)} ${result ?: ""}"
                        )
                        // Clears any result left by an earlier tap, so the Bluetooth side cannot
                        // act on a stale remote outcome.
                        if (type == 1) {
                            isRemoteOpening = true
                            remoteOpenResult = null
                            EventBus.post("device_status_update")
                        } else if (type == 3) {
                            isRemoteOpening = false
                            remoteOpenResult = result
                            EventBus.post("device_status_update")
                            // isRemoteOpening was just cleared, so isOpening here tells whether
                            // Bluetooth is still running; if it is, the else branch reports this
                            // success at once.
                            if (isWifiAndBt && !isOpening()) {
                                // report only when the bluetooth attempt has already failed
                                val btResult = btOpenResult
                                // If Bluetooth already succeeded, it has reported itself; if it
                                // has no result yet, nothing is reported here.
                                if (btResult != null && !btResult.isSuccess) {
                                    onDoorSuccess(result, startTime, remoteDevice)
                                }
                            } else {
                                onDoorSuccess(result, startTime, remoteDevice)
                            }
                        } else if (type == 4) {
                            isRemoteOpening = false
                            remoteOpenResult = result
                            EventBus.post("device_status_update")
                            // While Bluetooth is still running the failure is only stored; the
                            // Bluetooth callback reports it if Bluetooth fails as well.
                            if (isOpening()) {
                                remoteOpenResult = result
                            } else if (isWifiAndBt) {
                                val btResult = btOpenResult
                                if (btResult != null && !btResult.isSuccess) {
                                    onDoorError(result, startTime, remoteDevice)
                                }
                            } else {
                                onDoorError(result, startTime, remoteDevice)
                            }
                        }
                    }
                }

                // Without bit 2 only the remote attempt runs.
                if (!isWifiType()) {
                    return@launch
                }

                // scan is true when no remote attempt was started.
                val scan = !isBtOnline()
                Logger.debug("DoorOpenDevice", "open $bothDevice")
                // Each failed check ends the Bluetooth path; onBtCheckFailed then settles the
                // remote side when both attempts were meant to run.
                if (!DoorOpenConstants.checkAndRequestBTPermission(context, scan)) {
                    onBtCheckFailed(isWifiAndBt, startTime, remoteDevice)
                    return@launch
                }
                if (!DoorOpenConstants.checkAndRequestBTEnable(context, scan)) {
                    onBtCheckFailed(isWifiAndBt, startTime, remoteDevice)
                    return@launch
                }
                if (!DoorOpenConstants.checkAndRequestBTForGPS(context, scan)) {
                    onBtCheckFailed(isWifiAndBt, startTime, remoteDevice)
                    return@launch
                }
                deviceService.disconnect()
                // A device matched by an earlier scan is opened straight away with the type 2 info
                // built from this bean.
                if (btFound) {
                    openBTDoor(startTime, bothDevice, remoteDevice)
                } else {
                    // A null btDevices stays null and is passed on as null.
                    val dev = btDevices?.map { it.toDeviceInfo() }
                    deviceService.startDiscovery(dev, false) { type, result ->
                        Logger.debug(
                            "DoorOpenDevice",
                            "${IDeviceService.statusText(type)} ${result ?: ""}"
                        )
                        when (type) {
                            // The start of discovery counts as a Bluetooth attempt in progress for
                            // isOpening.
                            11 -> {
                                isBTOpening = true
                                EventBus.post("device_status_update")
                            }

                            12 -> {
                                // Takes the first scanned entry whose identifier equals
                                // deviceAddress and opens that scanned DeviceInfo rather than
                                // bothDevice.
                                if (result != null) {
                                    var foundDevice: DeviceInfo? = null
                                    for (info in result) {
                                        if (info.identifier == deviceAddress) {
                                            foundDevice = info
                                            break
                                        }
                                    }
                                    if (foundDevice != null) {
                                        btFound = true
                                        lightBtIcon = true
                                        EventBus.post("device_status_update")
                                        openBTDoor(startTime, foundDevice, remoteDevice)
                                    }
                                }
                            }

                            // Discovery ended; this acts only when nothing matched. If the remote
                            // attempt is still running, lockNotFound is stored for the remote
                            // callback to check. If both paths ran and the remote attempt has
                            // failed, that error is reported. If only Bluetooth ran, the timeout
                            // toast is shown.
                            13, 14 -> {
                                isBTOpening = false
                                EventBus.post("device_status_update")
                                if (!btFound) {
                                    if (isOpening()) {
                                        btOpenResult = TimeRangeParts.lockNotFound
                                    } else if (isWifiAndBt) {
                                        val remoteResult = remoteOpenResult
                                        if (remoteResult != null && !remoteResult.isSuccess) {
                                            onDoorError(remoteResult, startTime, remoteDevice)
                                        }
                                    } else {
                                        onOpenBTDoorTimeout(context, startTime)
                                    }
                                }
                            }

                            // Only clears the flag; no outcome is reported.
                            15 -> {
                                isBTOpening = false
                                EventBus.post("device_status_update")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * remoteDevice is used only to report a stored remote failure when both attempts have failed.
     */
    private fun openBTDoor(startTime: Long?, deviceInfo: DeviceInfo, remoteDevice: DeviceInfo) {
        Logger.debug("DoorOpenDevice", "openBTDoor $deviceInfo")
        val deviceService =
            Router.getInstance().navigation(IDeviceService::class.java) as IDeviceService
        val isWifiAndBt = isBtOnline() && isWifiType()
        deviceService.openDevice(deviceInfo) { type, result ->
            Logger.info(
                "DoorOpenDevice",
                "bluetooth ${IDeviceService.statusText(type)} ${result ?: ""}"
            )
            if (type == 1) {
                isBTOpening = true
                btOpenResult = null
                EventBus.post("device_status_update")
            } else if (type == 3) {
                // A Bluetooth success also lights the icon.
                lightBtIcon = true
                isBTOpening = false
                btOpenResult = result
                EventBus.post("device_status_update")
                // Mirrors the remote rule: report at once while the remote attempt is still
                // running, otherwise only if it has already failed.
                if (isWifiAndBt && !isOpening()) {
                    // report only when the remote attempt has already failed
                    val remoteResult = remoteOpenResult
                    if (remoteResult != null && !remoteResult.isSuccess) {
                        onDoorSuccess(result, startTime, deviceInfo)
                    }
                } else {
                    onDoorSuccess(result, startTime, deviceInfo)
                }
            } else if (type == 4) {
                isBTOpening = false
                btOpenResult = result
                EventBus.post("device_status_update")
                if (isOpening()) {
                    btOpenResult = result
                } else if (isWifiAndBt) {
                    val remoteResult = remoteOpenResult
                    if (remoteResult != null && !remoteResult.isSuccess) {
                        onDoorError(remoteResult, startTime, remoteDevice)
                    }
                } else {
                    onDoorError(result, startTime, deviceInfo)
                }
            }
        }
    }

    /**
     * Called when a Bluetooth precondition fails, and does nothing unless both attempts were meant
     * to run. If the remote attempt is still running or has no result, lockNotFound is stored as
     * the Bluetooth outcome for the remote callback to check. Otherwise the remote callback has
     * already finished without reporting, since no Bluetooth result existed, so its outcome is
     * reported here.
     */
    private fun onBtCheckFailed(isWifiAndBt: Boolean, startTime: Long, remoteDevice: DeviceInfo) {
        if (!isWifiAndBt) return
        val remoteResult = remoteOpenResult
        if (isRemoteOpening || remoteResult == null) {
            btOpenResult = TimeRangeParts.lockNotFound
        } else if (remoteResult.isSuccess) {
            onDoorSuccess(remoteResult, startTime, remoteDevice)
        } else {
            onDoorError(remoteResult, startTime, remoteDevice)
        }
    }

    /**
     * Used only when Bluetooth alone ran and discovery ended with no match; reports the fixed code
     * 14 with communityId.
     */
    private fun onOpenBTDoorTimeout(context: Context, startTime: Long) {
        Logger.debug("DoorOpenDevice", "openBTDoorTimeout")
        VibrateUtils.vibrate(50)
        ToastHelper.showToastByResId(context, StringIds.btOpenTimeout)
        DoorOpenConstants.reportBtResultCode(@Suppress("MagicNumber") 14, startTime, communityId)
    }

    /**
     * Picks the reporter by device.isBluetooth; the toast shows the result and deviceName.
     */
    private fun onDoorError(result: TimeRangeParts?, startTime: Long?, device: DeviceInfo) {
        Logger.debug("DoorOpenDevice", "openDoorError $result $startTime $device")
        VibrateUtils.vibrate(50)
        ToastHelper.showToastMessage("$result\n$deviceName")
        if (device.isBluetooth) {
            DoorOpenConstants.reportBtError(result, startTime, device)
        } else {
            DoorOpenConstants.reportRemoteError(result, startTime)
        }
    }

    /**
     * Besides the toast and report, posts door_open_success for other listeners.
     */
    private fun onDoorSuccess(result: TimeRangeParts?, startTime: Long?, device: DeviceInfo) {
        Logger.debug("DoorOpenDevice", "openDoorSuccess $result $startTime $device")
        VibrateUtils.vibrate(50)
        ToastHelper.showToastMessage("开门成功\n$deviceName")
        EventBus.post("door_open_success")
        if (device.isBluetooth) {
            DoorOpenConstants.reportBtSuccess(result, startTime, device)
        } else {
            DoorOpenConstants.reportRemoteSuccess(result, startTime)
        }
    }

    /**
     * The three conversions copy the same fields and differ only in type: 2 here for the Bluetooth
     * open, 1 for the remote open, and the stored deviceType (0 if null) for discovery lists.
     */
    private fun toBothDevice(): DeviceInfo {
        return DeviceInfo(
            2,
            deviceStatus ?: 2,
            deviceId,
            deviceName,
            communityId,
            deviceAddress,
            deviceCode,
            bluetoothKey
        )
    }

    fun toDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            deviceType ?: 0,
            deviceStatus ?: 2,
            deviceId,
            deviceName,
            communityId,
            deviceAddress,
            deviceCode,
            bluetoothKey
        )
    }

    private fun toRemoteDevice(): DeviceInfo {
        return DeviceInfo(
            1,
            deviceStatus ?: 2,
            deviceId,
            deviceName,
            communityId,
            deviceAddress,
            deviceCode,
            bluetoothKey
        )
    }

    /**
     * Gates the remote attempt in openDoor. Example: deviceType 3 with status 0 gives true; with
     * status 1 it gives false.
     */
    private fun isBtOnline(): Boolean {
        return isBtType() && isOnline()
    }

    fun isBtType(): Boolean {
        val type = deviceType
        return type != null && (type and 1) == 1
    }

    fun isWifiType(): Boolean {
        val type = deviceType
        return type != null && (type and 2) == 2
    }

    fun isBTOnlyType(): Boolean {
        return deviceType == 1
    }

    fun isBtOrWifiType(): Boolean {
        return isBtType() || isWifiType()
    }

    /**
     * A device with bit 2 never counts as offline: deviceType 2 with status 1 gives false, while
     * deviceType 1 with status 1 gives true.
     */
    fun isOffline(): Boolean {
        return deviceStatus == 1 && !isWifiType()
    }

    fun isOnline(): Boolean {
        return deviceStatus == 0
    }

    /**
     * deviceType 2 can be opened whatever its status; deviceType 1 only when status is 0.
     */
    fun canOpen(): Boolean {
        return isBtOnline() || isWifiType()
    }

    fun getStatusResId(): Int {
        return if (isOffline()) ColorRes.statusOffline else ColorRes.statusNormal
    }

    /**
     * The "can open remotely" label goes to deviceType exactly 1 or to bit 1 with status 0; for
     * example, deviceType 3 with status 1 gets the other label.
     */
    fun getOpenModeText(): String {
        return if (isBTOnlyType() || isBtOnline()) {
            "可远程开"
        } else {
            "仅靠近开"
        }
    }

    fun getDisplayName(): String? {
        return if (isOffline()) {
            "$deviceName（离线）"
        } else {
            deviceName
        }
    }

    /**
     * Type 1, or bit 1 with status 0, gets the online or offline icon by status; other bit-2
     * devices get the Bluetooth icon, lit once lightBtIcon is set; deviceType 0 or null gives
     * null. Example: deviceType 3 with status 1 falls to the bit-2 branch.
     */
    @DrawableRes
    fun getIconResId(): Int? {
        return if (isBTOnlyType() || isBtOnline()) {
            if (isOnline()) DrawableResIds.iconOnline else DrawableResIds.iconOffline
        } else if (isWifiType()) {
            if (lightBtIcon) {
                DrawableResIds.iconBtLight
            } else {
                DrawableResIds.iconBtNormal
            }
        } else {
            null
        }
    }

    /**
     * Each callback clears its own flag before calling this, so inside a callback the result
     * reflects the other attempt.
     */
    fun isOpening(): Boolean {
        return isBTOpening || isRemoteOpening
    }

    override fun toString(): String {
        return "[$deviceName $deviceId $deviceType $deviceStatus]"
    }

    companion object
}
