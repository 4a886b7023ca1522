/*
 * Event carrying a characteristic's new value. Equality and hashing compare the byte array by
 * content, so two events holding the same bytes are equal even when they are different arrays.
 */
package com.belberio.bluetooth.connect

internal class CharacteristicChanged(
    val characteristics: GattCharacteristicInfo,
    val value: ByteArray
) : BluetoothEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as CharacteristicChanged

        if (characteristics != other.characteristics) return false
        if (!value.contentEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = characteristics.hashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the bytes, as in [1, 2], instead of the array's identity.
        return "CharacteristicChanged(characteristics=$characteristics, value=${value.contentToString()})"
    }
}
