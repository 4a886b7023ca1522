package ble.utils

import android.util.Range

/**
 * Holds a closed Byte range from -0x55 up to zero, both ends inclusive.
 */
object BleScanConfig {

    val signedByteRange = Range.create<Byte>((-0x55).toByte(), 0x0.toByte())

}
