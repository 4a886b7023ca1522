/*
 * Event for a finished descriptor write, naming the owning characteristic, the descriptor's UUID
 * and the GATT status. All three fields decide equality.
 */
package com.belberio.bluetooth.connect

import java.util.UUID

internal class DescriptorWritten(
    val characteristic: GattCharacteristicInfo,
    val descriptorId: UUID,
    val status: Int
) : BluetoothEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptorWritten) return false

        if (characteristic != other.characteristic) return false
        if (descriptorId != other.descriptorId) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are folded in order with a multiplier of 31: hashes 1 and 2 with status 0
        // give 31 * (31 * 1 + 2) + 0 = 1023.
        var result = characteristic.hashCode()
        result = 31 * result + descriptorId.hashCode()
        result = 31 * result + status
        return result
    }

    override fun toString(): String {
        return "DescriptorWritten(characteristic=$characteristic, descriptorId=$descriptorId, " +
                "status=$status)"
    }
}
