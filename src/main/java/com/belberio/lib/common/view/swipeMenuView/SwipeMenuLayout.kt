/*
 * Lays the first child across the full width and the others one after another beyond its right
 * edge, then shows them by scrolling the row's content by scrollX. onInterceptTouchEvent takes a
 * gesture once it moves sideways past the touch slop, and onTouchEvent follows the finger with
 * scrollX held between 0 and the menu width, snapping fully open or closed on release. Turning the
 * swipe off also closes the row.
 */
package com.belberio.lib.common.view.swipeMenuView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * A row whose first child fills the width and whose other children form a menu to its right; a
 * leftward drag reveals the menu, and on release the row snaps open past half the menu or closed.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipeEnabled = true
    /**
     * downX is where the gesture began, for the slop check; lastX is the last finger x, so each
     * move scrolls by the step since then.
     */
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled) scrollTo(0, 0)
    }

    /**
     * The sum of every child's width after the first; with one child it is 0 and the row cannot
     * open.
     */
    private fun menuWidth(): Int = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Menu children are measured UNSPECIFIED, so they take their natural width whatever
            // the row's width.
            val widthSpec = if (i == 0) widthMeasureSpec else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            measureChild(child, widthSpec, heightMeasureSpec)
            height = maxOf(height, child.measuredHeight)
        }
        // Uses the first child's width when the spec gives 0, and the tallest child's height.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 } ?: (getChildAt(0)?.measuredWidth ?: 0),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A 400-wide row with menu widths 80 and 120 puts the content at 0 to 400 and the menu
            // at 400 to 480 and 480 to 600, so fully open is scrollX 200; every child gets the
            // row's full height.
            val width = if (i == 0) r - l else child.measuredWidth
            child.layout(left, 0, left + width, b - t)
            left += width
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            // Only sideways distance counts, so a vertical drag never sets dragging; once set,
            // later events are taken from the children.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // A leftward move makes lastX minus x positive and opens the row: with a 200 menu
                // at scrollX 150, moving 80 left gives 230, held at 200.
                scrollTo((scrollX + (lastX - event.x).toInt()).coerceIn(0, menuWidth()), 0)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With a 200 menu, releasing at 101 opens it fully and at 100 closes it.
                scrollTo(if (scrollX > menuWidth() / 2) menuWidth() else 0, 0)
                dragging = false
            }
        }
        // Returning true, including on ACTION_DOWN, keeps the rest of the gesture coming here even
        // when no child handled it.
        return true
    }
}
