/*
 * Runs a time-limited BLE scan on the adapter's LE scanner and passes each result that fits the
 * RSSI range and name filter to a ScanListener. scanLeDevice(true) restarts the scan and launches
 * a coroutine timer in the given scope; if scanning is still set when the timer fires, the timer
 * calls scanLeDevice(false). setListener and setScanDurationMillis return the scanner for
 * chaining. Both should run before a scan starts, because the duration is read only when the timer
 * launches.
 */
package com.belberio.bluetooth.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Range
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.bluetooth.BleDevice
import ble.utils.BleLogger
import ble.utils.BleScanConfig

@SuppressLint("MissingPermission")
internal class DeviceScanner(private val adapter: BluetoothAdapter,
                             private val scope: CoroutineScope) {


    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            if (result == null) {
                return
            }
            val device = result.device ?: return
            // RSSI arrives as an Int and is narrowed to Byte before the range check, so values
            // outside -128..127 would wrap.
            if (!rssiRange.contains(result.rssi.toByte())) {
                return
            }
            // A device with no advertised name is skipped without a report, as is a name that
            // contains neither substring.
            device.name?.let { name ->
                if (!(name.contains("MIXC_") || name.contains("KTOP"))) {
                    return
                }
                BleLogger.logDebug("MixcBT", "find device $name sign:${result.rssi}")
                listener?.onDeviceFound(BleDevice(name, device.address, result.rssi))
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            listener?.onScanFailed(errorCode)
        }
    }

    private var scanning = false
    private var scanDurationMillis = 10000L
    private var scanJob: Job? = null
    private var listener: ScanListener? = null

    /**
     * Cancelling the old job first means a repeated start resets the countdown instead of leaving
     * two timers running.
     */
    fun scheduleStopScan() {
        scanJob?.cancel()
        scanJob = scope.launch {
            delay(scanDurationMillis)
            if (scanning) {
                scanLeDevice(false)
            }
        }
    }

    var rssiRange: Range<Byte> = BleScanConfig.signedByteRange

    fun getScanner() = adapter.bluetoothLeScanner

    /**
     * 扫描设备
     *[enabled] true 开始扫描
     */
    fun scanLeDevice(enabled: Boolean, byTimeout: Boolean = false) {
        if (enabled) {
            BleLogger.logInfo("MixcBT", "start scanLeDevice")
            scanning = true
            if (adapter.isEnabled) {
                // Stopping first keeps the same callback from being registered twice when a scan
                // is already running.
                getScanner()?.stopScan(scanCallback) // 先停止再重新开始扫描
                getScanner()?.startScan(scanCallback)
            }
            // The flag, the timer and onScanStarted all happen even when the adapter is off and no
            // scan was started.
            scheduleStopScan()
            listener?.onScanStarted()
        } else {
            BleLogger.logInfo("MixcBT", "stop scanLeDevice")
            scanning = false
            if (adapter.isEnabled) {
                getScanner()?.stopScan(scanCallback)
            }
            listener?.onScanStopped(byTimeout)
        }
    }

    fun setScanDurationMillis(durationMillis: Long) = apply {
        scanDurationMillis = durationMillis
    }

    fun setListener(scanListener: ScanListener?) = apply {
        listener = scanListener
    }
}
