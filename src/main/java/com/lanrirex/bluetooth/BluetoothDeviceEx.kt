/*
 * Ties a GATT connection to a coroutine's lifetime. Cancelling the owning scope disconnects and
 * closes the GATT handle, and withGattConnection cancels its child job once the block returns.
 */
package com.lanrirex.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("InlinedApi")
fun BluetoothDevice.connectGattIn(
    context: Context,
    coroutineScope: CoroutineScope
): Pair<BluetoothGatt, ReceiveChannel<GattEvent>> {
    lateinit var bluetoothGatt: BluetoothGatt
    val callback = GattCallback()

    // Keeps the connection open until the scope is cancelled
    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
        // The launch is undispatched, so this runs before launch returns and bluetoothGatt is set
        // before it is read on return. The coroutine then suspends forever and ends only by
        // cancellation.
        suspendCancellableCoroutine<Nothing> { cancellableContinuation ->
            bluetoothGatt = connectGatt(context, true, callback)
            cancellableContinuation.invokeOnCancellation {
                bluetoothGatt.disconnect()
                bluetoothGatt.close()
            }
        }
    }

    return bluetoothGatt to callback.getEvents()
}

@SuppressLint("InlinedApi")
suspend fun BluetoothDevice.withGattConnection(
    context: Context,
    block: suspend GattDevice.() -> Unit,
) = coroutineScope {
    // Child of the caller's job, so cancelling it stops only this scope while the caller's
    // cancellation still reaches it.
    val job = Job(parent = coroutineContext[Job])
    val coroutineScope = this + job
    val device = createGattDevice(this@withGattConnection, coroutineScope, context)

    block(device)
    // Joining waits until the cancelled child coroutines have finished.
    job.cancelAndJoin()
}
