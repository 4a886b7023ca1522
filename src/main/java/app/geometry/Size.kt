package app.geometry

import kotlin.math.abs
import kotlin.math.min

@JvmInline
value class Size(val packed: Long) {
    /** The horizontal extent of this size */
    val width: Float
        get() {
            // Reading width or height of Unspecified throws. minDimension, isEmpty and any caller
            // that reads them inherit this.
            check(packed != Unspecified) { "Size is unspecified" }
            // Width sits in the high 32 bits as raw float bits. For example, packSize(1f, 2f)
            // stores 0x3F800000 here.
            return Float.fromBits((packed shr 32).toInt())
        }

    /** The vertical extent of this size */
    val height: Float
        get() {
            check(packed != Unspecified) { "Size is unspecified" }
            // Height is the low 32 bits.
            return Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        }

    /** The minimum of this size's width and height */
    inline val minDimension: Float
        get() = min(abs(width), abs(height))

    /** Whether this size has no area */
    val isEmpty: Boolean
        get() = width <= 0f || height <= 0f

    companion object {
        /** Represents an unspecified size */
        val Unspecified = packSize(Float.NaN, Float.NaN)
        val Zero = packSize(0f, 0f)
    }

    /**
     * Uses the raw Long comparison, so Unspecified prints as a label instead of throwing.
     */
    override fun toString(): String = if (packed != Unspecified) "Size(${formatFloat(width, 1)}, ${formatFloat(height, 1)})" else "Size.Unspecified"
}
