package app.motion

/** x in the high 32 bits, y in the low 32 bits, each as raw float bits. */
internal fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
