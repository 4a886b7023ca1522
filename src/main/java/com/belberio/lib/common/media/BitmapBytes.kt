package com.belberio.lib.common.media

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** A bitmap as the bytes of a JPEG, for handing a picture to a web page. */
object BitmapBytes {
    fun toBytes(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
}
