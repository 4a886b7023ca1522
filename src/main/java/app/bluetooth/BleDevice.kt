/*
 * Holds a scanned BLE device's name, address and signal strength with a mutable connection state.
 * The state drives the text label, the two boolean checks and toString, so all of them reflect the
 * latest assignment to state.
 */
package app.bluetooth

import com.belberio.bluetooth.connect.ConnectionState

/**
 * state starts as Disconnected and can be changed by whoever holds the device.
 */
class BleDevice(
    val bleName: String,
    val bleAddress: String,
    val rssi: Int,
    var state: ConnectionState = ConnectionState.Disconnected
) {
    val stateText: String
        get() = when (state) {
            ConnectionState.Connecting -> "CONNECTING"
            ConnectionState.Connected -> "CONNECTED"
            ConnectionState.Disconnected -> "DISCONNECTED"
            ConnectionState.Disconnecting -> "DISCONNECTING"
        }

    val isConnected: Boolean
        get() = state == ConnectionState.Connected

    val isDisconnected: Boolean
        get() = state == ConnectionState.Disconnected

    /**
     * Produces, for example, "[Lock AA:BB 60 CONNECTED]".
     */
    override fun toString(): String {
        return "[$bleName $bleAddress $rssi $stateText]"
    }
}
