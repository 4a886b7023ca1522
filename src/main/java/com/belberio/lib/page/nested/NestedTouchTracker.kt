/*
 * Tracks a touch gesture's start and last Y positions and a pending fling. As a scroll listener,
 * it sums scrolled offsets while a fling is pending. dispatchPendingFling compares the fling's
 * spline distance with the distance already scrolled, hands any remainder to a callback as a
 * non-negative velocity, then clears the fling state. onTouchDown clears the fling state too.
 */
package com.belberio.lib.page.nested

import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.absoluteValue

class NestedTouchTracker : RecyclerView.OnScrollListener() {
    private val startPoint = PointF(0f, 0f)
    private var lastTouchY = 0f
    private var touching = false
    private val flingPending = AtomicBoolean(false)
    private val flingVelocity = PointF(0f, 0f)
    private val scrollOffset = Point(0, 0)


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (flingPending.get()) {
            scrollOffset.x += dx
            scrollOffset.y += dy
        }
    }

    fun onTouchDown(e: MotionEvent) {
        startPoint.set(e.x, e.y)
        lastTouchY = e.y
        touching = true
        reset()
    }

    fun touchDelta(e: MotionEvent) = PointF(startPoint.x - e.x, startPoint.y - e.y)


    fun endTouch() {
        touching = false
    }

    fun isFlinging() = flingPending.get()

    fun reset() {
        flingPending.set(false)
        scrollOffset.set(0,0)
        flingVelocity.set(0f,0f)
    }

    /**
     * Positive when the finger has moved up since the last recorded Y.
     */
    fun moveDeltaY(e: MotionEvent) = (lastTouchY-e.y).toInt()

    fun startFling(velocityX: Float, velocityY: Float) {
        flingPending.set(true)
        scrollOffset.set(0,0)
        flingVelocity.set(velocityX,velocityY)
    }

    /** dispatch fling if pending, then reset tracker */
    fun dispatchPendingFling(
        flingHelper: FlingHelper,
        fling: (vx : Int ,vy : Int) -> Unit
    ) = flingPending.getAndSet(false).also {
        if (it) {
            val distance = flingHelper.splineFlingDistance(flingVelocity.y.toInt())
            // Example: a fling covering 1200 px with 900 px already scrolled converts the
            // remaining 300 px to a velocity. If the distance is already reached or passed,
            // nothing is dispatched.
            if (distance <= scrollOffset.y.absoluteValue) {
                // do nothing
            } else {
                val offset = flingHelper.flingScrollOffset(distance - scrollOffset.y.absoluteValue)
                fling(0, offset)
            }
        }
    }.also {
        reset()
    }

    fun updateLastY(e: MotionEvent) {
        lastTouchY = e.y
    }

    fun isTouching() = touching
}
