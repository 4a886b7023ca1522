/*
 * Runs a Bluetooth LE scan and passes to the registered listener only devices whose name contains
 * "KTOP" and whose signal strength lies between -85 and 0. setScanning(true) restarts the scan
 * and, through delayStopScan, arms a timer that calls setScanning(false) after stopDelayMillis.
 * The scanning flag and stop job are shared between callers and a Default-dispatcher coroutine, so
 * the methods that change them lock on the scanner instance. Call setListener before scanning, or
 * the callbacks go nowhere.
 */
package com.lanrirex.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Range
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DeviceScanner(private val bluetoothAdapter: BluetoothAdapter) {
    private var scanning = false
    private var listener: ScanListener? = null
    private var stopJob: Job? = null
    /**
     * Ten seconds, counted again from each call to delayStopScan.
     */
    private var stopDelayMillis: Long = 10 * 1000L

    private var rssiFilter = rssiRange

    @Synchronized
    fun delayStopScan() {
        // Cancelling the previous job means only the latest start decides when the scan stops.
        stopJob?.cancel()
        stopJob = CoroutineScope(Dispatchers.Default).launch {
            delay(stopDelayMillis)
            synchronized(this@DeviceScanner) {
                // scanning is false if the scan was already stopped by hand, and isActive is false
                // if a newer call cancelled this job; in either case nothing is stopped.
                if (isActive && scanning) {
                    setScanning(false)
                }
            }
        }
    }

    val scanCallback = object : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            listener?.onScanFailed(errorCode)
        }

        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            if (result == null) return
            val device = result.device ?: return
            // The RSSI is cast to a byte to match the Range<Byte>; for example -70 passes and -90
            // fails.
            if (getRssiFilter().contains(result.rssi.toByte())) {
                // Devices with a null name count as non-matching.
                if (device.name?.contains("KTOP") == true) {
                    listener?.onDeviceFound(device)
                }
            }
        }
    }

    fun getLeScanner(): BluetoothLeScanner {
        return bluetoothAdapter.bluetoothLeScanner
    }

    fun getRssiFilter(): Range<Byte> {
        return rssiFilter
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    /** 开始或停止扫描 */
    fun setScanning(enable: Boolean) {
        if (enable){
            scanning = true
            if (bluetoothAdapter.isEnabled) {
                // Stopping first lets a repeated start reuse the same callback, which Android
                // would otherwise reject as already started.
                getLeScanner().stopScan(scanCallback)
                getLeScanner().startScan(scanCallback)
            }
            // The stop timer and onStarted run whether or not the adapter is enabled.
            delayStopScan()
            listener?.onStarted()
        }else{
            scanning = false
            if (bluetoothAdapter.isEnabled) {
                getLeScanner().stopScan(scanCallback)
            }
            listener?.onStopped()
        }
    }

    /** 设置回调 */
    fun setListener(listener: ScanListener): DeviceScanner {
        this.listener = listener
        return this
    }

    companion object {
        /**
         * Both bounds are inclusive.
         */
        val rssiRange: Range<Byte> = Range.create((-85).toByte(), (0.toByte()))
    }
}
