package app.geometry

import java.util.Locale

/** A rectangle by its four edges. */
class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)

/** A rectangle with four corner radii, each packed as by [packCornerRadius]. */
class RoundRect(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeft: Long, val topRight: Long, val bottomRight: Long, val bottomLeft: Long
)

/** Packs x and y the way [packSize] packs width and height. */
fun packCornerRadius(x: Float, y: Float): Long = packSize(x, y)

fun packOffset(x: Float, y: Float): Long = packSize(x, y)

object CornerRadius {
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object Offset {
    val Zero = packOffset(0f, 0f)
}

/** The rectangle at a packed offset with a packed size. */
fun rectOf(offset: Long, size: Long): Rect {
    val left = CornerRadius.x(offset)
    val top = CornerRadius.y(offset)
    return Rect(left, top, left + CornerRadius.x(size), top + CornerRadius.y(size))
}

internal fun formatFloat(value: Float, digits: Int): String = String.format(Locale.ROOT, "%.${digits}f", value)
