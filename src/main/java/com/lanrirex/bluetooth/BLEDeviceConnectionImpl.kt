/*
 * Manages one GATT connection to a Bluetooth LE device inside the caller's coroutine scope.
 * connect starts a job that opens the connection and runs two coroutines side by side. One watches
 * connection events, discovers services and registers notifications once connected, and reports
 * the device's reply. The other takes queued BleData from a channel and writes it in chunks. They
 * share the callback, the bleDevice state and the retry counter; disconnect resets these and
 * cancels the job.
 */
package com.lanrirex.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.belberio.lib.utils.Logger
import com.lanrirex.bluetooth.ConnectionState.Connected
import com.lanrirex.bluetooth.ConnectionState.Disconnected
import com.lanrirex.bluetooth.Result.CMD_INVALID
import com.lanrirex.bluetooth.Result.CONNECT_ERROR
import com.lanrirex.bluetooth.Result.CONNECT_TIME_OUT
import com.lanrirex.bluetooth.Result.DEVICE_DISCONNECT
import com.lanrirex.bluetooth.Result.MATCH_SERVICE_FAILED
import com.lanrirex.bluetooth.Result.WRITE_ERROR
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import callback.ConnectionCallback
import model.BleData
import model.BleDevice

/**
 * 封装了gatt连接
 */
@SuppressLint("InlinedApi")
internal class BLEDeviceConnectionImpl(
    private val bluetoothDevice: BluetoothDevice,
    private val bleDevice: BleDevice,
    private val context: Context,
    private val scope: CoroutineScope,
) : BleConnection {

    /**
     * disconnect sets this to null, so events that arrive after it are not reported.
     */
    override var callback: ConnectionCallback? = null
    private val dataChannel = Channel<BleData>(Channel.UNLIMITED)
    /**
     * Counts successful-status Disconnected events; disconnect resets it to zero.
     */
    private var retryCount = 0
    private var connectionJob: Job? = null

    /**分包大小*/
    @SuppressLint("MissingPermission")
    private val chunkSize: Int =
        if (bluetoothDevice.name?.startsWith("KTOP5") == true) 128 else 20
    /**
     * Any exception that reaches this handler is reported as CONNECT_TIME_OUT, whatever its type,
     * and then the connection is torn down.
     */
    private val gattExceptionHandler =
        CoroutineExceptionHandler { context, exception ->
            callback?.onResult(CONNECT_TIME_OUT)
            disconnect()
            Logger.error("BLEDeviceConnection", "等待蓝牙连接超时: $exception")
        }

    /**
     * 1.建立连接，开启观察连接事件事件
     * 2.蓝牙连接后初始化服务、注册通知
     * 3.观察数据通道，协成命令至设备
     * @see [com.lanrirex.bluetooth.BleConnection.connect]
     */
    override fun connect() {
        // The job is kept so that disconnect can cancel the whole connection, including both child
        // tasks.
        connectionJob = scope.launch(gattExceptionHandler) {
            withGattConnection(bluetoothDevice, context) {
                /** 2.初始化及事件监听*/
                listOf(
                    async { observeConnection(bleDevice, this@withGattConnection) },
                    async { handelTask(this@withGattConnection) },
                ).awaitAll()
                // Reached only after both the event watcher and the write task have finished.
                Logger.info("BLEDeviceConnection", "after deferred")
            }
        }
    }

    /**
     * The state is set and reported before the callback is cleared, so the listener still receives
     * the Disconnected change.
     */
    override fun disconnect() {
        bleDevice.state = Disconnected
        callback?.onStateChanged(bleDevice)
        callback = null
        retryCount = 0
        connectionJob?.cancel()
        connectionJob = null
    }

    /**
     * 观察连接事件
     */
    private suspend fun observeConnection(
        bleDevice: BleDevice,
        gattDevice: GattDevice,
    ) {
        // Collection stops right after the first event that arrives while bleDevice is not
        // connected.
        gattDevice.connectionEvents().cancelWhileDisconnect().collect { event ->
            when (event) {
                is ConnectionStateChanged -> if (event.status() == BluetoothGatt.GATT_SUCCESS) {
                    // With retryCount starting at 0, the first three such drops only increase the
                    // counter. The fourth makes it 4, which reports DEVICE_DISCONNECT and
                    // disconnects.
                    if (event.state() == Disconnected) {
                        Logger.info("BLEDeviceConnection", "设备主动断开")
                        retryCount++
                        if (retryCount > 3) {
                            callback?.onResult(DEVICE_DISCONNECT)
                            disconnect()
                        }
                    } else if (event.state() == Connected) {
                        //可连接
                        bleDevice.state = event.state()
                        callback?.onStateChanged(bleDevice)
                        // 发现设备服务并注册通知
                        initGattDevices(gattDevice)
                    }
                } else {
                    // Any non-success status reports CONNECT_ERROR, whatever the reported state.
                    callback?.onResult(CONNECT_ERROR)
                    disconnect()
                }

                is ServicesDiscovered -> callback?.onServicesReady(bleDevice)
                is DataReceived -> {
                    // Trimming lets a reply such as "cmd:1" followed by a line break still count
                    // as success.
                    val value = event.bytes().toString(Charsets.UTF_8).trim()
                    Logger.info("BLEDeviceConnection", "蓝牙设备消息:$value")
                    if (value == "cmd:1") {
                        callback?.onResult(Result.SUCCESS)

                    } else {
                        callback?.onResult(CMD_INVALID)
                    }
                    // Any reply, valid or not, ends the connection, so each connection carries one
                    // command exchange.
                    disconnect()
                }
            }
        }
    }


    /**取消在断开连接之前发出的事件*/
    private fun <T> Flow<T>.cancelWhileDisconnect(): Flow<T> =
        transformWhile {
            emit(it)
            // The item is emitted before the check, so the flow keeps running while the device is
            // connected and ends right after the first item seen while it is not connected.
            bleDevice.isConnected()
        }


    override fun onReceive(data: BleData) {
        // trySend on an unlimited channel buffers the data until the write task collects it.
        dataChannel.trySend(data)
    }

    /**
     * 消息接收流
     */
    private suspend fun handelTask(gattDevice: GattDevice) {
        // first completes at the first item whose whole write succeeds. Items that fail the
        // service lookup or a chunk write return false, and the next queued item is tried.
        dataChannel.receiveAsFlow().cancellable().cancelWhileDisconnect().first { data ->
            val service = gattDevice.findService()
            // 匹配到目标蓝牙特征
            if (service == null) {
                callback?.onResult(MATCH_SERVICE_FAILED)
                return@first false
            }
            // 分包写入
            val bytes = data.bytes()
            // For a 50-byte payload with chunkSize 20, the start offsets are 0, 20 and 40, giving
            // chunks of 20, 20 and 10 bytes.
            for (start in 0 until bytes.size step chunkSize) {
                // min keeps the last chunk from running past the end of the array.
                val chunk = bytes.copyOfRange(start, min(bytes.size, chunkSize + start))
                val result = gattDevice.writeChunk(service, chunk)
                // A failed chunk abandons the rest of that item's chunks.
                if (result.status() != BluetoothGatt.GATT_SUCCESS) {
                    callback?.onResult(WRITE_ERROR)
                    return@first false
                }
            }
            return@first true
        }
    }

    /**
     * 连接选项 初始化gatt服务
     */
    private suspend fun initGattDevices(gattDevice: GattDevice) = coroutineScope {
        // coroutineScope waits for this launch, so event collection in observeConnection pauses
        // until discovery and registration are done.
        launch(gattExceptionHandler) {
            // 发现设备服务
            val discoveryResult = gattDevice.discoverServices()
            // Both a failed discovery and a failed notification registration report
            // MATCH_SERVICE_FAILED. Only the registration failure is logged.
            if (discoveryResult.status() == BluetoothGatt.GATT_SUCCESS) {
                if (gattDevice.registerNotification()) {
                    Logger.debug("BLEDeviceConnection", "注册通知成功")
                } else {
                    callback?.onResult(MATCH_SERVICE_FAILED)
                    Logger.debug("BLEDeviceConnection", "注册通知失败")
                }
            } else callback?.onResult(MATCH_SERVICE_FAILED)
        }
    }
}
