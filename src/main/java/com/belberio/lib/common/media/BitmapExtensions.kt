/*
 * Encodes a bitmap as JPEG bytes at quality 50, collected in memory.
 */
package com.belberio.lib.common.media

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

fun Bitmap.toJpegBytes(): ByteArray {
    val baos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 50, baos) /* 压缩图片，50表示压缩的质量，结束后baos里有压缩后的数据 */
    return baos.toByteArray()
}
