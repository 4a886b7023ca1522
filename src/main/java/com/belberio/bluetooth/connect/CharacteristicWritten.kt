/*
 * Event for a finished characteristic write, holding the characteristic and the GATT status.
 * equals and hashCode compare both fields, and the hash is built the usual way, as 31 times the
 * characteristic hash plus the status.
 */
package com.belberio.bluetooth.connect

internal class CharacteristicWritten(
    val characteristic: GattCharacteristicInfo,
    val status: Int
) : BluetoothEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacteristicWritten) return false

        if (characteristic != other.characteristic) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = characteristic.hashCode()
        // For example, a characteristic hash of 2 with status 0 gives 62.
        result = 31 * result + status
        return result
    }

    override fun toString(): String {
        return "CharacteristicWritten(characteristic=$characteristic, status=$status)"
    }
}
