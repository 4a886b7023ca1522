/*
 * Turns callback-based GATT connection into a coroutine lifecycle. connectGattIn opens the GATT
 * link with a GattEventCallback and returns it with that callback's event channel, and the link is
 * disconnected and closed only when the scope that holds it is cancelled. withGattConnection runs
 * a block against a GattDevice inside a child job and then cancels that job, stopping all work
 * started in gattScope.
 */
package com.belberio.bluetooth.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ble.utils.BleLogger

/**
 * [BluetoothDevice.connectGatt] 返回 BluetoothGatt 实例，通过从回调方法转换为结果事件
 */
@SuppressLint("InlinedApi")
internal fun BluetoothDevice.connectGattIn(
    context: Context,
    coroutineScope: CoroutineScope
): Pair<BluetoothGatt, ReceiveChannel<BluetoothEvent>> {
    lateinit var bluetoothGatt: BluetoothGatt
    val callback = GattEventCallback()

    // UNDISPATCHED runs the body at once up to its first suspension, so bluetoothGatt is assigned
    // before the return below reads it; a dispatched start would make that lateinit read throw.
    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
        // This coroutine is never resumed; it only stays suspended so that cancelling the scope
        // triggers the cleanup below.
        suspendCancellableCoroutine<Nothing> {
            BleLogger.logInfo("BLEDeviceConnection", "connectGatt")
            // autoConnect is true, so the system keeps trying to reach the device instead of
            // failing after one direct attempt.
            bluetoothGatt = connectGatt(context, true, callback)

            it.invokeOnCancellation {
                BleLogger.logInfo("BLEDeviceConnection", "bluetoothGatt.disconnect() and close()")
                bluetoothGatt.disconnect()
                bluetoothGatt.close()
            }
        }
    }

    return bluetoothGatt to callback.events
}

/**
 * 连接 [GattDevice] 并执行 block
 * 新建协程作用域，保持执行直到完成
 */
@SuppressLint("InlinedApi")
internal suspend fun BluetoothDevice.withGattConnection(
    context: Context,
    block: suspend GattDevice.() -> Unit
) = coroutineScope {
    // The job is a child of the current job, so outer cancellation still reaches it, while
    // cancelling it leaves the outer scope running.
    val job = Job(coroutineContext[Job])
    val gattScope = CoroutineScope(coroutineContext + job)

    BleLogger.logInfo("BLEDeviceConnection", "connectGattDevice()")
    val gattDevice = connect(this@withGattConnection, gattScope, context)
    gattDevice.block()

    // 挂起，直到取消执行，并且工作将被取消
    BleLogger.logInfo("BLEDeviceConnection", "cancelAndJoin()")
    // Without this cancel, coroutineScope would wait forever for coroutines in gattScope that
    // never finish, such as the suspended holder above.
    job.cancelAndJoin()
}
