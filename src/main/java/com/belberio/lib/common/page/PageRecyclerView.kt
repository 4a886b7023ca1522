/*
 * RecyclerView that, when placed inside a ViewPager2, decides on each touch move whether the pager
 * may intercept the gesture. It looks up the nearest ViewPager2 ancestor on every event, records
 * the down position, and on each move weighs the offset from that point to pick the dominant axis.
 * It then calls requestDisallowInterceptTouchEvent, which the platform forwards up the parent
 * chain.
 */
package com.belberio.lib.common.page

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * desc: 用于实现和Viewpager2的嵌套滑动
 */
class PageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /**
     * 判定为滑动的最小距离。
     */
    private var touchSlop = 0

    /**
     * 手指放下的位置。
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Walks up the ancestors until it finds a ViewPager2; returns null when none exists or when it
     * reaches a parent that is not a View.
     */
    private fun getParentViewPager(): ViewPager2? {
        var parent = getParent() as? View

        while (parent != null && parent !is ViewPager2) {
            parent = parent.parent as? View
        }
        return parent as? ViewPager2
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val vp2 = getParentViewPager() ?: return super.dispatchTouchEvent(ev)

        val orientation = vp2.orientation

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                this.downX = ev.x
                this.downY = ev.y
                // Blocking interception at down stops the pager from taking the gesture before its
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - this.downX
                val dy = ev.y - this.downY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Distance along the pager's axis is halved, which favours the cross axis. For a
                // horizontal pager, dx=40 and dy=30 give 20 and 30, so vertical dominates, and the
                // list keeps the gesture only if canScrollVertically(-30) is true. Movement mainly
                // along the pager's axis leaves movingSameDirection false, so the pager may
                // intercept.
                val scaledDx = (abs(dx) * if (isVpHorizontal) .5f else 1f)
                val scaledDy = (abs(dy) * if (isVpHorizontal) 1f else .5f)

                if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                    var movingSameDirection = false

                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // 滑动方向与ViewPager2方向垂直，由自身能否继续滚动决定
                        movingSameDirection =
                            if (isVpHorizontal) canScrollVertically(-dy.toInt()) else canScrollHorizontally(-dx.toInt())
                    }
                    getParent().requestDisallowInterceptTouchEvent(movingSameDirection)
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> getParent().requestDisallowInterceptTouchEvent(false)
            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }
}
