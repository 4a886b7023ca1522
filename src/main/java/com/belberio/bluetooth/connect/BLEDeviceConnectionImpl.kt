/*
 * Manages one BLE connection for a BleDevice. connect opens a GATT connection and runs two
 * coroutines side by side: one reacts to connection events and the other writes queued entities.
 * writeEntity feeds an unbounded channel that the writer drains, splitting each encoded entity
 * into 128-byte writes. Connection events set the device state and start service discovery and
 * notification setup; a characteristic notification is parsed into a Result for the callback, and
 * then the connection is closed. disconnect, also reached from failures and the exception handler,
 * marks the device disconnected, reports it, drops the callback and cancels the connection job,
 * which stops both coroutines.
 */
package com.belberio.bluetooth.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import app.bluetooth.BleCallback
import app.bluetooth.BleDevice
import app.bluetooth.BleEntity
import ble.utils.BleLogger
import com.belberio.bluetooth.model.Result
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

@SuppressLint("InlinedApi")
class BLEDeviceConnectionImpl(
    private val bluetoothDevice: BluetoothDevice,
    private val bleDevice: BleDevice,
    private val context: Context,
    private val scope: CoroutineScope
) : BLEDeviceConnection {

    /**
     * Counts disconnections reported with a success status; the fourth one gives up with result
     * 60008, and disconnect resets it to 0.
     */
    private var disconnectCount = 0

    /**
     * Receiver for connection and result events; disconnect clears it, so nothing more is reported
     * until setCallback is called again.
     */
    var callback: BleCallback? = null
        private set

    /**
     * 空值表示未连接想要连接，非空表示已连接或者连接中
     * */
    private var connectJob: Job? = null

    /**
     * Unbounded, so trySend in writeEntity never fails for lack of space, and entities written
     * before the connection is ready wait here.
     */
    private val dataChannel = Channel<BleEntity>(Channel.UNLIMITED)

    /**
     * Maximum bytes per characteristic write; a 300-byte entity goes out as writes of 128, 128 and
     * 44 bytes.
     */
    private val chunkSize = 128

    override fun connect() {
        BleLogger.logDebug("BLEDeviceConnection", "$bleDevice connect")
        // The job is kept so disconnect can cancel it; the handler turns an uncaught failure into
        // result 60003 and a disconnect.
        connectJob = scope.launch(exceptionHandler) {
            bluetoothDevice.withGattConnection(context) {
                // Both tasks share the same GattDevice; awaitAll returns only when the event
                // stream and the writer have both finished, which ends the withGattConnection
                // block.
                listOf(
                    async {
                        BleLogger.logInfo("BLEDeviceConnection", "collectionGattDeviceEvents()")
                        handleDeviceEvents(bleDevice, this@withGattConnection)
                    },
                    async {
                        BleLogger.logInfo("BLEDeviceConnection", "handelTask()")
                        handelTask(this@withGattConnection)
                    },
                )
                    .awaitAll()
                    .run {
                        BleLogger.logInfo("BLEDeviceConnection", "after deferred")
                    }
            }
        }

    }

    override fun writeEntity(data: BleEntity) {
        // The channel is unbounded, so the entity is queued until handelTask receives it.
        dataChannel.trySend(data)
    }

    override fun setCallback(callback: BleCallback?) {
        this.callback = callback
    }

    override fun disconnect() {
        BleLogger.logDebug("BLEDeviceConnection", "disconnect")
        bleDevice.state = ConnectionState.Disconnected
        // The callback is told before it is cleared, and the job is cancelled last; when this runs
        // from inside handleDeviceEvents, it cancels the coroutine making the call.
        callback?.onDeviceDisconnected(bleDevice)
        callback = null
        disconnectCount = 0
        connectJob?.cancel()
        connectJob = null
    }

    /**
     * Passes every element through and stops after the first element seen while
     * bleDevice.isDisconnected is true, so that element is still emitted.
     */
    private fun <T> Flow<T>.cancelWhileDisconnect() =
        transformWhile {
            emit(it)
            !bleDevice.isDisconnected
        }

    private suspend fun handleDeviceEvents(device: BleDevice, gattDevice: GattDevice) {
        gattDevice.connectionEvents()
            .cancelWhileDisconnect()
            .collect {
                when (it) {
                    is ConnectionChanged -> {
                        // With a success status, Disconnected counts as a drop and Connected
                        // records the state and sets up the GATT services; any other status ends
                        // the connection at once, with 60008 when the peer terminated it and 60004
                        // otherwise.
                        if (it.status == GATT_SUCCESS) {
                            if (it.newState == ConnectionState.Disconnected) {
                                BleLogger.logWarning("BLEDeviceConnection", "设备主动断开")
                                disconnectCount++
                                if (disconnectCount > 3) {
                                    callback?.onResult(Result(60008))
                                    disconnect()
                                }
                            } else if (it.newState == ConnectionState.Connected) {
                                BleLogger.logInfo("BLEDeviceConnection", "设备已连接")
                                device.state = it.newState
                                callback?.onDeviceDisconnected(device)

                                // Runs inside coroutineScope, so event collection pauses until
                                // discovery and notification setup finish.
                                initGattDevices(gattDevice)
                            }
                        } else {
                            if (it.status == GATT_CONN_TERMINATE_PEER_USER) {
                                BleLogger.logWarning("BLEDeviceConnection", "设备主动断开")
                                callback?.onResult(Result(60008))
                                disconnect()
                            } else {
                                BleLogger.logError("BLEDeviceConnection", "设备连接失败 ${it.status}")
                                callback?.onResult(Result(60004))
                                disconnect()
                            }
                        }
                    }
                    is DescriptorWritten -> {
                        // The descriptor write is taken as the point where the device is ready, so
                        // onDeviceConnected is reported here and not on the Connected state.
                        BleLogger.logDebug("BLEDeviceConnection", "onPrepared")
                        callback?.onDeviceConnected(device)
                    }
                    is CharacteristicChanged -> {
                        // Examples: "7:busy" gives Result(7, "busy"), "cmd:1" gives Result(0), and
                        // "cmd:0" or "ok" gives 60007.
                        val data = String(it.value).trim()
                        BleLogger.logDebug("BLEDeviceConnection", "CharacteristicChanged:$data")
                        when {
                            // Any text containing "cmd:" is a command reply; only the exact text
                            // "cmd:1" counts as success.
                            data.contains("cmd:") -> {
                                when (data) {
                                    "cmd:1" -> {
                                        callback?.onResult(Result(0))
                                    }
                                    else -> {
                                        callback?.onResult(Result(60007))
                                    }
                                }
                            }
                            else -> {
                                // "12" gives Result(12, null) because there is no second part;
                                // text after a second colon is dropped.
                                val info = data.split(":")
                                val resultInt = info.first().toIntOrNull()
                                val result = resultInt?.run {
                                    Result(resultInt,info.getOrNull(1))
                                }
                                if (result != null) {
                                    callback?.onResult(result)
                                }else {
                                    callback?.onResult(Result(60007))
                                }
                            }
                        }
                        // Every notification ends the connection after its result is reported, so
                        // one connection yields at most one parsed result.
                        disconnect()
                    }
                    else -> Unit
                }
            }
    }

    private suspend fun handelTask(gattDevice: GattDevice) {
        // first() ends the task after one entity is fully written; a missing characteristic or a
        // failed chunk returns false, so the next entity is tried, even when it is the same one
        // sent again.
        dataChannel.receiveAsFlow()
            .cancelWhileDisconnect()
            .first { entity ->
                val characteristicInfo = gattDevice.characteristicInfo()
                // Looked up again for each entity; without it, the entity is skipped with 60010.
                if (characteristicInfo == null) {
                    callback?.onResult(Result(60010))
                    return@first false
                }
                val data = entity.encode()
                // 按 chunkSize 分包写入
                for (index in 0 until data.size step chunkSize) {
                    // min keeps the last chunk inside the array; an empty encoding writes nothing
                    // and still counts as sent.
                    val item = data.copyOfRange(index, min(data.size, chunkSize + index))
                    BleLogger.logDebug(
                        "BLEDeviceConnection",
                        "writeCharacteristic ${characteristicInfo.uuid} " +
                                item.map { "%02X".format(it) }
                    )
                    val result = gattDevice.writeCharacteristic(characteristicInfo, item)
                    // The first failed chunk abandons the entity; chunks already written stay
                    // written.
                    if (result.status != GATT_SUCCESS) {
                        callback?.onResult(Result(60006))
                        return@first false
                    }
                }
                true
            }
    }

    /**
     * coroutineScope makes the caller wait for the launched setup; a failed discovery reports
     * 60010 and skips notification setup.
     */
    private suspend fun initGattDevices(gattDevice: GattDevice) = coroutineScope {
        launch(exceptionHandler) {

            // 发现服务
            val res = gattDevice.discoverServices()
            if (res.status != GATT_SUCCESS) {
                callback?.onResult(Result(60010))
                return@launch
            }

            // 注册通知
            if (gattDevice.enableNotifications()) {
                BleLogger.logInfo("BLEDeviceConnection", "注册通知成功")
            } else {
                // A failed notification registration reports 60010 but leaves the connection open.
                callback?.onResult(Result(60010))
                BleLogger.logError("BLEDeviceConnection", "注册通知失败")
            }
        }
    }



    /**
     * Initialised during construction, so it is set before any connect call; whatever the
     * exception, the result reported is 60003.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            callback?.onResult(Result(60003))
            disconnect()
            BleLogger.logError("BLEDeviceConnection", "等待蓝牙连接超时: $exception")
        }

    companion object {

        const val MAX_RETRY_COUNT = 8
    }


}
