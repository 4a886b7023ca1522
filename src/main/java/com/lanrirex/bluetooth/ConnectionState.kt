/*
 * Maps Android BluetoothProfile connection state integers to an enum, e.g.
 * BluetoothProfile.STATE_CONNECTED gives Connected, and fromState throws IllegalArgumentException
 * for any other value.
 */
package com.lanrirex.bluetooth

import android.bluetooth.BluetoothProfile

enum class ConnectionState(private val state: Int) {
    Connected(BluetoothProfile.STATE_CONNECTED),
    Connecting(BluetoothProfile.STATE_CONNECTING),
    Disconnected(BluetoothProfile.STATE_DISCONNECTED),
    Disconnecting(BluetoothProfile.STATE_DISCONNECTING)
    ;

    companion object {
        /**
         * Matches on the BluetoothProfile constants directly, not on the stored state field.
         */
        fun fromState(state: Int): ConnectionState {
            return when (state) {
                BluetoothProfile.STATE_DISCONNECTED -> Disconnected
                BluetoothProfile.STATE_CONNECTING -> Connecting
                BluetoothProfile.STATE_CONNECTED -> Connected
                BluetoothProfile.STATE_DISCONNECTING -> Disconnecting
                else -> throw IllegalArgumentException("Illegal connection state $state")
            }
        }
    }
}
