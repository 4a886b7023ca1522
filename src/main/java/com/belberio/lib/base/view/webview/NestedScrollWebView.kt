/*
 * A BridgeWebView that acts as an AndroidX nested-scrolling child, with every NestedScrollingChild
 * method forwarding to one helper created in init. onTouchEvent starts a nested scroll on down and
 * offers each move to the parent before and after the view's own scroll. It stops on up, cancel or
 * a second pointer. totalOffsetY collects how far the parent shifted the view during one gesture,
 * so later events are moved back into the frame where the gesture began.
 */
package com.belberio.lib.base.view.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import kotlin.math.max

// 将触摸滑动分发给嵌套滚动父布局的WebView
class NestedScrollWebView(
    context: Context?, attrs: AttributeSet?
) : BridgeWebView(context!!, attrs), NestedScrollingChild{
    /**
     * Y of the previous event, corrected by parent offsets so the next delta is measured in the
     * same frame.
     */
    private var lastMotionY = 0
    /**
     * Sum of window offsets reported by the parent since the last ACTION_DOWN, which resets it to
     * 0.
     */
    private var totalOffsetY = 0
    private var childHelper: NestedScrollingChildHelper? = null
    /**
     * Reused output arrays filled by the helper; only index 1, the y value, is read.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)

    init {
        initChildHelper()
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper!!.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper!!.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return childHelper!!.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return childHelper!!.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper!!.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper!!.isNestedScrollingEnabled
    }

    private fun initChildHelper() {
        childHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Copy that accumulates this move's parent offsets for the super call; it is recycled
        // before returning.
        val eventMotion = MotionEvent.obtain(event)
        var result = false
        val action = MotionEventCompat.getActionMasked(event)
        if (action == MotionEvent.ACTION_DOWN) {
            totalOffsetY = 0
        }
        val currentMotionY: Int = event.y.toInt()
        // Both events are shifted by the accumulated offset so their coordinates stay in the
        // gesture's starting frame.
        event.offsetLocation(0f, totalOffsetY.toFloat())
        eventMotion.offsetLocation(0f, totalOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastMotionY = currentMotionY
                startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL or ViewCompat.SCROLL_AXIS_VERTICAL)
                result = super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up; the parent's pre-scroll consumption is then
                // taken off.
                var deltaY = lastMotionY - currentMotionY
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    eventMotion.offsetLocation(0f, scrollOffset[1].toFloat())
                    totalOffsetY += scrollOffset[1]
                }
                val oldScrollY = scrollY
                // Subtracting the parent's offset keeps the next delta from counting the view's
                // own movement as finger travel.
                lastMotionY = currentMotionY - scrollOffset[1]
                // The prospective scrollY is clamped at 0; for example scrollY 10 and deltaY -30
                // give 0, so unconsumedY is -30 - (0 - 10) = -20 and is offered to the parent.
                val scrolledDeltaY = max(0, oldScrollY + deltaY)
                val unconsumedY: Int = deltaY - (scrolledDeltaY - oldScrollY)
                if (dispatchNestedScroll(0, scrolledDeltaY-unconsumedY, 0, unconsumedY, scrollOffset)) {
                    lastMotionY -= scrollOffset[1]
                    eventMotion.offsetLocation(0f, scrollOffset[1].toFloat())
                    totalOffsetY += scrollOffset[1]
                }
                // The WebView scrolls its content itself only when the last reported consumption
                // and offset are both zero, so it does not move together with the parent.
                if (scrollConsumed[1]==0 && scrollOffset[1] == 0) {
                    result = super.onTouchEvent(eventMotion)
                }
            }

            // A second pointer also ends the nested scroll and passes the unshifted-copy event
            // straight to the WebView.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_CANCEL -> {
                stopNestedScroll()
                result = super.onTouchEvent(event)
            }
        }
        eventMotion.recycle()
        return result
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper!!.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper!!.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        childHelper!!.stopNestedScroll()
    }

    companion object {
        val TAG = NestedScrollWebView::class.java.simpleName
    }
}
