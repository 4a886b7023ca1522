/*
 * Owns the Bluetooth adapter, a main-thread coroutine scope and a map of per-address device
 * connections, and sends connect, write and disconnect requests through that map. connect builds a
 * BLEDeviceConnectionImpl once per address, reuses it on later calls and passes it the latest
 * callback. writeEntity only reaches addresses already in the map, and disconnectAll disconnects
 * every entry and then empties it. The adapter and scanner are built lazily without
 * synchronization, so they should be first touched from a single thread.
 */
package com.belberio.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import com.belberio.bluetooth.connect.BLEDeviceConnection
import com.belberio.bluetooth.connect.BLEDeviceConnectionImpl
import com.belberio.bluetooth.connect.ConnectionState
import com.belberio.bluetooth.model.Result
import com.belberio.bluetooth.scanner.DeviceScanner
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import app.bluetooth.BleCallback
import app.bluetooth.BleDevice
import app.bluetooth.BleEntity
import ble.utils.BleLogger

/**
 * 负责蓝牙连接管理
 */
@SuppressLint("InlinedApi")
internal class BTManager(
    private val appContext: Context
) {

    companion object {

        /**
         * 所需的蓝牙权限
         *
         * [android.bluetooth.BluetoothAdapter.startDiscovery] 和蓝牙扫描需要权限 [Manifest.permission.ACCESS_FINE_LOCATION]
         */
        val REQUIRED_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 on, the runtime scan and connect permissions are required alongside fine
            // location.
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            // Older versions use the legacy install-time BLUETOOTH permission instead.
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH
            )
        }

        const val MAX_DEVICES = 8
    }

    /**
     * 蓝牙设备扫描
     */
    val deviceScanner: DeviceScanner by lazy(LazyThreadSafetyMode.NONE) { DeviceScanner(bluetoothAdapter, scope) }

    /**
     * 当前的蓝牙适配器，可用来获取配对的蓝牙设备
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val bluetoothManager =
            appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    /**
     * 管理协程
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Keyed by bleAddress, so each device address maps to at most one connection object.
     */
    private val connections = HashMap<String, BLEDeviceConnection>(5)

    /**
     * 停掉所有的连接
     */
    fun disconnectAll() {
        // Every stored connection is disconnected before the map is cleared, so the next connect
        // to any address builds a fresh connection.
        connections.forEach {
            it.value.disconnect()
        }
        connections.clear()
    }

    /**
     * 连接蓝牙
     *
     * @param bleDevice 需要连接的蓝牙设备信息，本方法内部可能要设置蓝牙连接状态到该对象内
     * @param callback 连接结果回调
     */
    fun connect(bleDevice: BleDevice, callback: BleCallback) {
        BleLogger.logDebug("MixcBT", "$bleDevice connect")
        // 已经连接的 return
        if (bleDevice.isConnected) {
            BleLogger.logInfo("MixcBT", "该蓝牙已连接")
            return
        }
        // 设备不存在 return
        val remoteDevice = bluetoothAdapter.getRemoteDevice(bleDevice.bleAddress) ?: run {
            // A null remote device is reported only through a Result with code 60004, and no state
            // is changed.
            callback.onResult(Result(60004))
            return
        }

        // The device is marked Connecting and passed to the callback before any connection work
        // starts.
        bleDevice.state = ConnectionState.Connecting
        callback.onDeviceDisconnected(bleDevice)

        // Reusing an existing entry keeps repeated connects to the same address from opening a
        // second connection object.
        var connection = connections[bleDevice.bleAddress]
        if (connection == null) {
            connection = BLEDeviceConnectionImpl(remoteDevice, bleDevice, appContext, scope)
            connections[bleDevice.bleAddress] = connection
        }
        // The callback is set before connect() so that results produced while connecting reach the
        // current caller.
        connection.setCallback(callback)
        connection.connect()
    }

    /**
     * 判断手机系统的蓝牙是否打开
     */
    fun isBluetoothEnabled(): Boolean = bluetoothAdapter.isEnabled

    fun writeEntity(bleDevice: BleDevice, entity: BleEntity) {
        BleLogger.logDebug("MixcBT", "$bleDevice writeEntity")
        // A device with no map entry is skipped, so writes before the first connect are dropped.
        connections[bleDevice.bleAddress]?.writeEntity(entity)
    }
}
