/*
 * Opens door locks either remotely through an HTTP call or locally over Bluetooth LE, and exposes
 * this as a device service registered under a router path. startDiscovery runs a five-second scan.
 * Its ScanCallback keeps only devices whose Bluetooth name matches a filter's identifier, ignoring
 * case, stores them in filterDevices and publishes the matching DoorLockInfo entries through
 * deviceListFlow. openDevice then picks the remote path or the Bluetooth path, and the Bluetooth
 * path can only reach a device collected by an earlier scan. init must run before any call that
 * touches btManager.
 */
package com.belberio.norvatro.work.doorOpen

import android.annotation.SuppressLint
import android.content.Context
import app.bluetooth.BleCallback
import app.bluetooth.BleDevice
import app.bluetooth.BleEntity
import app.bluetooth.DeviceId
import app.bluetooth.DeviceParams
import app.doorlock.DoorLockInfo
import app.doorlock.DoorLockResult
import app.doorlock.toDoorLockResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.belberio.bluetooth.BTManager
import com.belberio.bluetooth.model.Result
import com.belberio.bluetooth.scanner.ScanListener
import com.belberio.norvatro.work.doorOpen.net.DoorOpenApiService
import com.belberio.lib.common.service.IDeviceService
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 设备接入管理类
 *
 */
@SuppressLint("MissingPermission")
@Route(path = "/device/service")
class DeviceOpenManager : IDeviceService {

    /**
     * Set only by init. The lazy btManager reads it on first use, so touching btManager before
     * init throws because the property is still uninitialized.
     */
    private lateinit var context: Context
    private val btManager: BTManager by lazy { BTManager(context) }
    /**
     * Devices accepted by the current scan, one per Bluetooth name. It is cleared when a scan
     * starts and on release, and it is the only place openBluetooth looks for a device.
     */
    private val filterDevices = ArrayList<BleDevice>()
    private val deviceListFlow: MutableStateFlow<List<DoorLockInfo>> =
        MutableStateFlow(emptyList())
    /**
     * Blocks overlapping scans. startDiscovery sets it; stopScan, release and the scan callback
     * clear it when a scan stops or fails.
     */
    private var scanning: Boolean = false

    override fun isConnected(): Boolean = btManager.isBluetoothEnabled()

    /**
     * Scanning and stopping are only attempted when Bluetooth is on and the required permissions
     * are granted.
     */
    private val isReady: Boolean
        get() = isConnected() && DoorOpenConstants.hasBluetoothPermissions()

    override fun init(context: Context?) {
        // A null context throws here because of the not-null assertion.
        this.context = context!!
    }

    override fun disconnect() {
        if (isReady) {
            Logger.info("DeviceOpenManager", "cancelDiscovery")
            // Passes true as the second scanLeDevice argument, unlike the stop triggered by a
            // found device. Clearing the listener afterwards detaches the scan callback.
            stopScan(true)
            btManager.deviceScanner.setListener(null)
        }
    }

    override fun observeDevices(): Flow<List<DoorLockInfo>> = deviceListFlow

    override fun openDevice(
        info: DoorLockInfo?,
        listener: ((Int, DoorLockResult?) -> Unit)?
    ) {
        // Remote opening wins, so a lock flagged both remote-capable and Bluetooth goes through
        // openRemote. A null info, or one with neither flag, does nothing and never calls the
        // listener.
        if (info?.isRemoteOk == true) {
            openRemote(info, listener)

        } else if (info?.isBluetooth == true) {
            openBluetooth(info, listener)
        }
    }

    override fun release() {
        Logger.info("DeviceOpenManager", "release")
        btManager.disconnectAll()
        scanning = false
        filterDevices.clear()
        deviceListFlow.value = ArrayList()
    }

    override fun startDiscovery(
        filters: List<DoorLockInfo>?,
        stopOnFound: Boolean,
        listener: ((Int, List<DoorLockInfo>?) -> Unit)?
    ) {
        // A call made while a scan is running, or while not ready, is ignored and gets no
        // callback. Starting clears the previous results, so the flow never mixes devices from two
        // scans.
        if (!scanning && isReady) {
            Logger.debug("DeviceOpenManager", "startDiscovery $filters")
            scanning = true
            filterDevices.clear()
            deviceListFlow.value = ArrayList()
            // Each scan gets a fresh ScanCallback holding this call's listener, filters and
            // stopOnFound. The scan ends by itself after 5 * 1000 = 5000 ms.
            btManager.deviceScanner.setScanDurationMillis(5 * 1000L).setListener(ScanCallback(listener, filters, this, stopOnFound)).scanLeDevice(true)
        }
    }

    private class ScanCallback(
        private val listener: ((Int, List<DoorLockInfo>?) -> Unit)?,
        private val filters: List<DoorLockInfo>?,
        private val manager: DeviceOpenManager,
        private val stopOnFound: Boolean,
    ) : ScanListener {
        /**
         * Becomes true once any device is seen in this scan, matched or not, and decides between
         * 13 and 14 when the scan ends.
         */
        private var deviceFound = false

        /**
         * Returns the filter entries, in the filters' order, that match some collected device,
         * rather than the BleDevice objects. It is null when filters is null.
         */
        private val filterFoundDevices: List<DoorLockInfo>?
            get() = filters?.filter { f ->
                manager.filterDevices.any { isSameDevice(f, it) }
            }

        override fun onScanStarted() {
            Logger.info("DeviceOpenManager", "onScanStart")
            deviceFound = false
            listener?.invoke(11, null)
        }

        override fun onScanStopped(canceled: Boolean) {
            Logger.info("DeviceOpenManager", "onScanStop $canceled")
            // Cancellation is checked first, so a canceled scan that found devices still reports
            // 15. Otherwise the code is 13 if any device was seen and 14 if none was, always sent
            // with the matched filter list.
            listener?.invoke(if (canceled) 15
            else if (deviceFound) 13 else 14, filterFoundDevices)
            deviceFound = false
            // Resets the manager's flag so a new startDiscovery can run.
            manager.scanning = false
        }

        override fun onDeviceFound(device: BleDevice) {
            deviceFound = true
            // With null filters nothing can match, so every device is excluded and the list stays
            // empty.
            val target = filters?.firstOrNull { isSameDevice(it, device) }
            if (target != null) {
                // 一个蓝牙设备可被多次扫描到，需要处理避免重复
                if (manager.filterDevices.none { it.bleName == device.bleName }) {
                    Logger.info("DeviceOpenManager", "include ${device.bleName} by filters")
                    // Duplicates are judged here by exact bleName, while matching against filters
                    // ignores case.
                    manager.filterDevices.add(device)
                    // Republishes the whole matched list each time a new device is accepted.
                    manager.deviceListFlow.value = filterFoundDevices ?: ArrayList()
                    if (stopOnFound) {
                        Logger.info("DeviceOpenManager", "stopScan by find device")
                        // Stops after the first new match and sends no 12 callback in this mode,
                        // so the device is visible through deviceListFlow.
                        manager.stopScan(false)
                    } else {
                        listener?.invoke(12, listOf(target))
                    }
                }
            } else {
                Logger.info("DeviceOpenManager", "exclude $device by filters")
            }
        }

        override fun onScanFailed(errorCode: Int) {
            Logger.error("DeviceOpenManager", "onScanError $errorCode")
            // Reports the failure with a null list, unlike onScanStopped, which passes the matched
            // filters.
            listener?.invoke(if (deviceFound) 13 else 14, null)
            deviceFound = false
            manager.scanning = false
        }

        fun isSameDevice(info: DoorLockInfo, device: BleDevice): Boolean {
            // Compares case-insensitively, e.g. identifier "ab12" matches name "AB12". A null
            // identifier never matches.
            return info.identifier?.uppercase() == device.bleName.uppercase()
        }
    }

    private fun stopScan(stopBluetoothLe: Boolean) {
        // Does nothing when no scan is running, so calling it again after a scan has stopped is
        // harmless.
        if (scanning) {
            Logger.info("DeviceOpenManager", "stopScan $stopBluetoothLe")
            scanning = false
            btManager.deviceScanner.scanLeDevice(false, stopBluetoothLe)
        }
    }

    private fun openBluetooth(info: DoorLockInfo?, listener: ((Int, DoorLockResult?) -> Unit)?) {
        Logger.debug("DeviceOpenManager", "openBlueTooth $info")
        // Each early exit reports 4 with a result naming the cause. Code 1 is sent only after
        // every check passes.
        if (!isConnected()) {
            Logger.error("DeviceOpenManager", "bluetooth close")
            listener?.invoke(4, DoorLockResult.bluetoothNotEnabled)
            return
        }
        if (info?.name == null) {
            Logger.error("DeviceOpenManager", "null deviceId")
            listener?.invoke(4, DoorLockResult.configError)
            return
        }
        // Only filterDevices is searched, so the lock must have been found by an earlier
        // startDiscovery. After release, or once a new scan starts, this lookup fails with
        // configError.
        val device = filterDevices.firstOrNull { f -> info.identifier?.uppercase() == f.bleName.uppercase() }
        if (device == null) {
            Logger.error("DeviceOpenManager", "bluetoothDevice not found")
            listener?.invoke(4, DoorLockResult.configError)
            return
        }
        listener?.invoke(1, null)
        Logger.info("DeviceOpenManager", "start openBluetooth $info")
        btManager.connect(device, object : BleCallback {
            override fun onDeviceConnected(connected: BleDevice?) {
                Logger.info("DeviceOpenManager", "onPrepared $connected")
                // The open command is written only after the connection is reported, and to the
                // same device found above.
                btManager.writeEntity(device, buildEntity(info))
            }

            override fun onDeviceDisconnected(disconnected: BleDevice?) {
                Logger.info("DeviceOpenManager", "onConnectionChanged $disconnected")
            }

            override fun onResult(result: Result) {
                Logger.info("DeviceOpenManager", "onResult $result")
                // Maps success to 3 and failure to 4, and passes the scanned signal strength of
                // the device into the result.
                listener?.invoke(if (result.success()) 3 else 4, result.toOpenResult(device.rssi))
            }

            fun buildEntity(info: DoorLockInfo): BleEntity {
                // isKtop locks get a packet built from the serial prefix and suffix. Other locks
                // get one built from the full serial, with an empty string when remark is null.
                return if (info.isKtop) {
                    BleEntity.CmdOpenPacket(
                        DeviceParams.Builder().setItemId(info.serialPrefix).setDeviceNumbers(info.serialSuffix).build(),
                        info.remark ?: "KEYTOP_KEY_PLACEHOLDER")
                } else {
                    BleEntity.OpenPacket(DeviceId.Builder().setValue(info.serial).build(), info.remark ?: "")
                }
            }
        })
    }

    private fun openRemote(info: DoorLockInfo?, listener: ((Int, DoorLockResult?) -> Unit)?) {
        Logger.debug("DeviceOpenManager", "openRemote $info")
        val deviceId = info?.name
        if (info == null || deviceId == null) {
            Logger.error("DeviceOpenManager", "null deviceId")
            listener?.invoke(4, DoorLockResult.configError)
            return
        }
        // A second request made while one is in flight is dropped with no listener call.
        if (remoteRunning) {
            Logger.debug("DeviceOpenManager", "$deviceId isRunning")
            return
        }
        remoteRunning = true
        listener?.invoke(1, null)
        Logger.info("DeviceOpenManager", "$deviceId start openRemote")
        CoroutineScope(Dispatchers.IO).launch {
            // With no network, no request is sent, and the result carries a message asking the
            // user to connect and retry.
            val result: ResponseResult<Boolean> = if (!NetworkUtils.isConnected()) {
                ResponseResult(message = "网络未连接，请联网后重试")
            } else {
                withContext(Dispatchers.IO) {
                    try {
                        DoorOpenApiService.service.openDoor(deviceId, info.code)
                    } catch (e: Throwable) {
                        Logger.error("apiCall", "request error", e)
                        ApiException.from(e).toResponseResult()
                    }
                }
            }
            // Cleared before switching to the main thread, so a new request can start as soon as
            // this one has its result.
            remoteRunning = false
            // The listener runs on the main dispatcher and gets 3 on success or 4 otherwise, each
            // with the converted result.
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    Logger.debug("DeviceOpenManager", "$deviceId success")
                    listener?.invoke(3, result.toDoorLockResult())
                } else {
                    Logger.error("DeviceOpenManager", "$deviceId errMsg:${result.message}")
                    listener?.invoke(4, result.toDoorLockResult())
                }
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so one in-flight remote request blocks remote opening for
         * every instance.
         */
        private var remoteRunning = false
    }
}
