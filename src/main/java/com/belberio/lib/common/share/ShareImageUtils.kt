/*
 * Shrinks a bitmap so its longer edge fits a limit, then JPEG-encodes it at falling quality until
 * the bytes fit a cap. compressWithinLimit scales once, tries quality 85, 70, 55 and 40, and
 * returns null when none of them fits.
 */
package com.belberio.lib.common.share

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

import kotlin.math.max

fun scaleBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
    val maxEdge = max(bitmap.width, bitmap.height)
    if (maxEdge <= maxSize) return bitmap
    val ratio = maxSize.toFloat() / maxEdge.toFloat()
    // Both edges use the same ratio and never drop below 1 pixel, so 1200x400 at maxSize 300 gives
    // a ratio of 0.25 and a size of 300x100.
    val targetWidth = max((bitmap.width * ratio).toInt(), 1)
    val targetHeight = max((bitmap.height * ratio).toInt(), 1)
    return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
}

fun compressToJpeg(bitmap: Bitmap, quality: Int): ByteArray {
    val outputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    return outputStream.toByteArray()
}

fun compressWithinLimit(
    bitmap: Bitmap,
    maxBytes: Int = 65536,
    maxSize: Int = 300
): ByteArray? {
    val scaled = scaleBitmap(bitmap, maxSize)
    var quality = 85
    while (quality >= 30) {
        val data = compressToJpeg(scaled, quality)
        if (data.size <= maxBytes) return data
        quality -= 15
    }
    return null
}
