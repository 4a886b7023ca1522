/*
 * Converts a fling velocity into the distance a spline-decelerating fling covers, and converts a
 * remaining distance back into a velocity. Every formula shares physicalCoefficient, which is
 * scaled by screen density, and the platform scroll friction from ViewConfiguration.
 */
package com.belberio.lib.page.nested

import android.content.Context
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FlingHelper(context: Context) {

    private val physicalCoefficient =
        context.resources.displayMetrics.density * 160.0f * 386.0878f * 0.84f

    //计算数学参数
    fun splineDeceleration(velocity: Int): Double {
        return ln((INFLEXION * abs(velocity)
                / (scrollFriction * physicalCoefficient)).toDouble())
    }

    //反转
    fun splineVelocityFromDistance(splineFlingDistance: Double): Double {
        return ((decelerationRate - 1.0)
                * ln(splineFlingDistance / (scrollFriction * physicalCoefficient)) / decelerationRate)
    }

    //计算距离
    fun splineFlingDistance(velocity: Int): Double {
        // Distance is friction times coefficient times exp of the log term scaled by
        // rate/(rate−1). A zero velocity makes the log negative infinity, so the distance is zero.
        return scrollFriction * physicalCoefficient * exp(splineDeceleration(velocity) * (decelerationRate / (decelerationRate - 1.0)))
    }

    fun flingScrollOffset(splineFlingDistance: Double): Int {
        // Inverts splineFlingDistance back to a velocity. Because abs drops the sign, callers
        // always get a non-negative value and must choose the direction themselves.
        return abs(
            (exp(
                splineVelocityFromDistance(splineFlingDistance)
            ) * scrollFriction * physicalCoefficient / INFLEXION).toInt()
        )
    }

    companion object {
        private const val INFLEXION = 0.35f
        val decelerationRate = (ln(0.78) / ln(0.9)).toFloat()
        val scrollFriction = ViewConfiguration.getScrollFriction()
    }
}
