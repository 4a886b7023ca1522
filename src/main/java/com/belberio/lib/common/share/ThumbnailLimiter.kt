/*
 * Gates thumbnail bytes by size. Null, empty or oversized data becomes null, so webpage thumbnails
 * can be at most 65536 bytes and mini-program thumbnails at most 131072 bytes.
 */
package com.belberio.lib.common.share

fun validateWebpageThumb(data: ByteArray?): ByteArray? = limitTo64Kb(data)

fun validateMiniProgramThumb(data: ByteArray?): ByteArray? = limitTo128Kb(data)

fun limitTo128Kb(data: ByteArray?): ByteArray? {
    if (data == null || data.isEmpty()) return null
    return if (data.size > 131072) null else data
}

fun limitTo64Kb(data: ByteArray?): ByteArray? {
    if (data == null || data.isEmpty()) return null
    return if (data.size > 65536) null else data
}
