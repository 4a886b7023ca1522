/*
 * Callback contract for reporting received BLE results and device connection or disconnection
 * events.
 */
package app.bluetooth

import com.belberio.bluetooth.model.Result

interface BleCallback {
    fun onResult(result: Result)

    fun onDeviceDisconnected(device: BleDevice?)

    fun onDeviceConnected(device: BleDevice?)
}
