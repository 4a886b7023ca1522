package com.belberio.lib.common.scan.lib

import java.nio.Buffer
import java.nio.ByteBuffer

fun ByteBuffer.toByteArray(): ByteArray {
    (this as Buffer).rewind()    // Rewind the buffer to zero
    val data = ByteArray(remaining())
    get(data)   // Copy the buffer into a byte array
    return data // Return the byte array
}
