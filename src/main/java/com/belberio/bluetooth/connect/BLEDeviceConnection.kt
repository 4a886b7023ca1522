/*
 * Contract for one device's connection: callers set a callback, connect, write entities and
 * disconnect.
 */
package com.belberio.bluetooth.connect

import app.bluetooth.BleCallback
import app.bluetooth.BleEntity

/**
 * 同一时间对单个设备的连接，设置回调函数
 */
internal interface BLEDeviceConnection {
    fun connect()
    fun writeEntity(entity: BleEntity)
    fun setCallback(callback: BleCallback?)
    fun disconnect()
}
