package com.belberio.bluetooth.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Connect to a remote device.
 *
 * @param device The remote device.
 * @param scope [CoroutineScope] for the connection.
 * @param context Context.
 * @return [GattDevice] wrapping the GATT connection.
 */
@SuppressLint("InlinedApi")
fun connect(device: BluetoothDevice, scope: CoroutineScope, context: Context): GattDevice {
    // The gatt and its event channel come as a pair and must both go to GattDevice.
    val (gatt, channel) = device.connectGattIn(context, scope)
    // The connection lives in the given scope, so cancelling that scope affects this device.
    return GattDevice(scope, gatt, channel)
}
