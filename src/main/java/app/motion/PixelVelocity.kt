package app.motion

/**
 * Both components live in one Long: x in the high 32 bits, y in the low 32 bits, each as raw float
 * bits, so no allocation per value.
 */
@JvmInline
value class PixelVelocity(private val packedValue: Long) {

    companion object {
        /**
         * A velocity of 0f pixels/second in both directions.
         */
        val zero = PixelVelocity(packFloats(0f, 0f))
    }

    override fun toString() = "($x, $y) px/sec"


    /**
     * x  速度 像素/秒
     */
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * y 速度 像素/秒
     */
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    /**
     * Returns a [PixelVelocity] with components corresponding to those of this [PixelVelocity], except for
     * the component specified with [x] and [y] which have the given values.
     *
     * Note that this method is only useful when individual components of the [PixelVelocity] need to be
     * selectively overridden. For controlling the individual components without knowledge of the
     * current values, constructing a [PixelVelocity] directly is preferred.
     */
    fun copy(
        x: Float = this.x,
        y: Float = this.y
    ): PixelVelocity {
        return PixelVelocity(packFloats(x, y))
    }

    /**
     * Each operation unpacks, computes per component in float, then repacks; NaN and infinity pass
     * through unchanged.
     */
    operator fun minus(other: PixelVelocity): PixelVelocity {
        return PixelVelocity(packFloats(x - other.x, y - other.y))
    }

    operator fun plus(other: PixelVelocity): PixelVelocity {
        return PixelVelocity(packFloats(x + other.x, y + other.y))
    }

    /**
     * Scales both components by the same factor, e.g. (10, -4) * 0.5f gives (5, -2).
     */
    operator fun times(operand: Float): PixelVelocity {
        return PixelVelocity(packFloats(x * operand, y * operand))
    }
}
