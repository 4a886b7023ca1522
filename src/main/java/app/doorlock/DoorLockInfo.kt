/*
 * Holds one door lock's configuration record and derives flags from it. The type field is read as
 * a bit set, with bit 1 for remote access and bit 2 for Bluetooth. A status of 0 counts as
 * success. A nine-digit serial splits into a numeric prefix and suffix.
 */
package app.doorlock

data class DoorLockInfo(
    val type: Int,
    val status: Int?,
    val name: String?,
    val address: String?,
    val code: String?,
    val identifier: String?,
    val serial: String?,
    val remark: String?,
) {
    /**
     * Only the exact types 1 and 2 get a label, so a type of 3, which sets both bits, yields an
     * empty string.
     */
    fun describeLockType(): String {
        return when (type) {
            1 -> "远程门禁"
            2 -> "蓝牙门禁"
            else -> ""
        }
    }

    val isBluetooth: Boolean
        get() = (type and 2) == 2
    val isKtop: Boolean
        get() = identifier?.contains("KTOP") ?: false
    val isSuccess: Boolean
        get() = status == 0

    val isRemoteOk: Boolean
        get() = isRemote && isSuccess

    val isRemote: Boolean
        get() = (type and 1) == 1

    override fun toString(): String {
        return "[${describeLockType()} $address $identifier $serial]"
    }

    // First six digits of a nine-digit serial, 0 otherwise
    val serialPrefix: Int
        get() = serial?.takeIf { it.length == 9 }?.substring(0, 6)?.toInt() ?: 0

    // Last three digits of a nine-digit serial, 0 otherwise
    val serialSuffix: Int
        get() = serial?.takeIf { it.length == 9 }?.substring(6, 9)?.toInt() ?: 0

    companion object
}
