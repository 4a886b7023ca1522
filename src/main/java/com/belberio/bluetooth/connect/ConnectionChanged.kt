/*
 * Event for a connection change, holding the raw GATT status and the mapped ConnectionState. Two
 * events are equal when both fields match, and the hash is 31 times the status plus the state's
 * hash.
 */
package com.belberio.bluetooth.connect

internal class ConnectionChanged(val status: Int, val newState: ConnectionState) : BluetoothEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionChanged) return false

        if (status != other.status) return false
        if (newState != other.newState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + newState.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConnectionChanged(status=$status, newState=$newState)"
    }
}
