/*
 * Callbacks DeviceScanner uses to report scan start, scan stop with a timeout flag, each accepted
 * device and scan failure codes.
 */
package com.belberio.bluetooth.scanner

import app.bluetooth.BleDevice

interface ScanListener {

    /**
     * 扫描开始时回调
     */
    fun onScanStarted()

    /**
     * 扫描结束时回调
     */
    fun onScanStopped(byTimeout: Boolean)

    /**
     * 发现设备时回调
     */
    fun onDeviceFound(device: BleDevice)

    /**
     * 扫描失败时回调
     */
    fun onScanFailed(errorCode: Int)
}
