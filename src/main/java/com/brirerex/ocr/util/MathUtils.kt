/*
 * Rounds to the nearest integer, sending exact halves to the even neighbour, e.g. 2.5 → 2, 3.5 →
 * 4, -2.5 → -2.
 */
package com.brirerex.ocr.util

import kotlin.math.floor

/**
 * 数学工具，无外部依赖
 */
object MathUtils {

    fun roundHalfToEven(d: Double): Int {
        val floor = floor(d)
        val frac = d - floor
        return when {
            frac < 0.5 -> floor.toInt()
            frac > 0.5 -> (floor + 1).toInt()
            else -> if (floor.toInt() % 2 == 0) floor.toInt() else (floor + 1).toInt()
        }
    }
}
