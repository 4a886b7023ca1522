/*
 * Packs width and height float bits into one Long, which the Size getters read back.
 */
package app.geometry

fun packSize(width: Float, height: Float): Long =
    ((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

val Size.center: Long
    get() = packOffset(width / 2f, height / 2f)

fun Size.toRect(): Rect = rectOf(Offset.Zero, packed)
