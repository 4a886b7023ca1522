/*
 * Coordinates vertical scrolling between an outer RecyclerView and an inner NestedRecyclerView
 * child, acting as the nested-scrolling parent of the inner list and as a child of its own parent.
 * On downward scrolls the outer list consumes motion first until it reaches its end; on upward
 * scrolls the inner list moves until it reaches its top. Two NestedTouchTracker instances carry
 * leftover fling between the lists: flingTracker hands the outer fling's unscrolled distance to
 * the inner list, and touchTracker hands the inner fling's remainder back to the outer list. The
 * inner list is remembered through nestedController in onStartNestedScroll.
 */
package com.belberio.lib.page.nested

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat.TYPE_TOUCH
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.nested.layoutManager.NestedLayoutDelegate
import com.belberio.lib.page.nested.layoutManager.NestedLayoutHost
import kotlin.math.absoluteValue
import com.belberio.lib.utils.Logger

open class NestedRecyclerView(context: Context) : RecyclerView(context),NestedScrollingParent3 {
    /**
     * Falls back to NestedLayoutDelegate when the layout manager does not implement
     * NestedLayoutHost.
     */
    private val nestedController by lazy { layoutManager as? NestedLayoutHost ?: NestedLayoutDelegate() }
    private val nestedScrollHelper = NestedScrollingParentHelper(this)
    private val mFlingHelper by lazy { FlingHelper(context) }
    private val touchTracker = NestedTouchTracker()
    private val flingTracker = NestedTouchTracker()

    /**
     * Besides normal dispatch, a mostly vertical drag moves the inner list directly and sets
     * enabledFlag. When the finger moves up, the flag is whether the outer list can still scroll
     * down; when it moves down, the flag is false while the inner list can scroll up. ACTION_UP
     * always restores true.
     */
    open override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchTracker.onTouchDown(e)
            }
            MotionEvent.ACTION_UP -> {
                nestedController.enabledFlag.set(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val touchDelta = touchTracker.touchDelta(e)
                // Moves whose vertical travel from the touch-down point is not at least 10 px more
                // than the horizontal travel go straight to super, and lastY is not updated for
                // them.
                if (touchDelta.y.absoluteValue < touchDelta.x.absoluteValue + 10) {
                    return super.dispatchTouchEvent(e)
                }
                nestedController.recyclerView?.let { rv ->
                    val scrollBy = touchTracker.moveDeltaY(e)
                    var flag: Boolean = true
                    if (scrollBy > 0) {
                        flag = canScrollDown()
                        if (!flag && touchTracker.isTouching()) rv.scrollBy(0, scrollBy)
                    } else {
                        val up = rv.canScrollUp()
                        if (up && touchTracker.isTouching()) rv.scrollBy(0, scrollBy)
                        if (up) {
                            flag = false
                        }
                    }
                    nestedController.enabledFlag.set(flag)
                }
                touchTracker.updateLastY(e)
            }
        }
        return super.dispatchTouchEvent(e)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling(velocityX, velocityY).also {
            // Only accepted downward flings are recorded, so onScrollStateChanged can pass
            // whatever remains to the inner list.
            if (it && velocityY > 0) {
                flingTracker.startFling(velocityX.toFloat(), velocityY.toFloat())
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == SCROLL_STATE_IDLE) {
            // When the outer list goes idle, any recorded fling distance it has not yet scrolled
            // becomes a fling of the inner list.
            flingTracker.dispatchPendingFling(mFlingHelper) { x, y ->
                Logger.d("NestedRecyclerView", "Nested stopNestedFling $y")
                nestedController.recyclerView?.fling(0, y)
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        // Offsets accumulate only while a fling is pending; any other scroll clears the tracker.
        if (flingTracker.isFlinging()) {
            flingTracker.onScrolled(this, dx, dy)
        } else {
            flingTracker.reset()
        }
    }



    /**
     * The overloads without a type parameter treat the scroll as TYPE_TOUCH and forward it to the
     * typed handling.
     */
    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, TYPE_TOUCH)
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int
    ): Boolean {
        return onStartNestedScroll(child, target,axes, TYPE_TOUCH)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        onNestedScrollAccepted(child, target,axes, TYPE_TOUCH)
    }

    open override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        onNestedPreScroll(target, dx, dy, consumed, TYPE_TOUCH)
    }

    open override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // When the inner list has flung, touchTracker stores the velocity and becomes that list's
        // scroll listener, so its scrolled dy is summed for onNestedScrollInternal.
        if (consumed && target is NestedRecyclerView) {
            touchTracker.startFling(velocityX, velocityY)
            target.setOnScrollListener(touchTracker)
        }
        return dispatchNestedFling(velocityX, velocityY, consumed)

    }


    open override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val dispatchNestedPreFling = dispatchNestedPreFling(velocityX, velocityY)
        if (target !is NestedRecyclerView){
            return dispatchNestedPreFling
        }
        // The outer list takes an upward fling itself when its own parent declined it and the
        // inner list is already at its top. Returning the fling result tells the inner list the
        // fling was consumed.
        if (!dispatchNestedPreFling && velocityY < 0 && !target.canScrollUp()) {
            Logger.d("NestedRecyclerView", "Nested onNestedPreFling intercepted $velocityY")
            return fling(0, velocityY.toInt())
        } else {
            return dispatchNestedPreFling
        }
    }

    open override fun onNestedScroll(
        target: View, dxConsumed: Int,
        dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int
    ) {
        onNestedScrollInternal(target, dyUnconsumed, TYPE_TOUCH, IntArray(2))
    }


    open override fun onNestedScroll(
        target: View,
        dx: Int,
        dy: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        onNestedScrollInternal(target, dyUnconsumed, type, consumed)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (target !is NestedRecyclerView) {
            dispatchNestedPreScroll(dx, dy, consumed, null, type)
            return
        }

        // Downward scroll: the outer list scrolls first and reports the whole dy as consumed, even
        // if it moved less. Once it cannot scroll down, the parent is asked instead.
        if (dy > 0) {
            if (canScrollDown()) {
                scrollBy(0, dy)
                consumed[1] += dy
            } else {
                dispatchNestedPreScroll(dx, dy, consumed, null, type)
            }
        } else {
            // Upward or zero scroll: the outer list takes it only when the inner list is at its
            // top and the outer list can still scroll up. Both other branches forward the scroll
            // to the parent.
            if (!target.canScrollUp() && canScrollUp()) {
                // 自己消耗滚动
                scrollBy(0, dy)
                consumed[1] += dy
            } else if (!canScrollUp()) {
                // 向上滚动时, 外层向上滚动交给older去处理
                dispatchNestedPreScroll(dx, dy, consumed, null, type)
            } else {
                dispatchNestedPreScroll(dx, dy, consumed, null, type)
            }
        }

    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        nestedScrollHelper.onNestedScrollAccepted(child, target, axes, type)
        // Continues the chain to this view's own parent, passing spanCountFor(VERTICAL) as the
        // axes value.
        startNestedScroll(nestedController.spanCountFor(VERTICAL), type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        nestedScrollHelper.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val isTarget = target is NestedRecyclerView
        // Any NestedRecyclerView target is stored as the inner list before the axes check, so the
        // stored list is replaced even when the scroll is refused.
        if (isTarget) nestedController.recyclerView = target as NestedRecyclerView
        val scrollAxes = nestedController.spanCountFor(VERTICAL)
        return isTarget && (axes and scrollAxes) != 0
    }

    override fun onNestedScroll(target: View, dx: Int, dy: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        onNestedScrollInternal(target, dyUnconsumed, type, IntArray(2))
    }


    fun onNestedScrollInternal(
        target: View,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        var dyUnconsumed = dyUnconsumed
        // Clears touching, so dispatchTouchEvent stops moving the inner list directly until the
        // next ACTION_DOWN.
        touchTracker.endTouch()
        var fling = 0
        // When the inner list reaches its top during a tracked fling, the remaining distance is
        // re-flung upward on the outer list. The callback's y is non-negative, hence -y.
        if (target is NestedRecyclerView && touchTracker.isFlinging() && dyUnconsumed < 0) {
            // 内层滚到顶部时, 把剩余的惯性交给自己继续滚动
            val onY = scrollY
            touchTracker.dispatchPendingFling(mFlingHelper) { x, y ->
                Logger.d("NestedRecyclerView", "Nested stopNestedFling $y")
                this.fling(0, -y)
            }
            // Whatever scrollY changed during the dispatch counts as consumed and is removed from
            // the unconsumed amount passed upward.
            fling = scrollY - onY
            consumed[1] += fling
            dyUnconsumed -= fling
        }
        dispatchNestedScroll(0, fling, 0, dyUnconsumed, null, type, consumed)
    }
}
