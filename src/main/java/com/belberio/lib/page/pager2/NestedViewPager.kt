/*
 * A ViewPager that stops intercepting drags heading past its first or last page, so an enclosing
 * scroller can take them. It stores each down event's x and compares later moves to it; every
 * other case goes to ViewPager's own logic.
 */
package com.belberio.lib.page.pager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

internal class NestedViewPager constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var lastDownX = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Don't intercept swipes past the first or last page so the parent can handle them
                val dx = ev.x - lastDownX
                if (dx > 0) {
                    if (currentItem == 0) {
                        return false
                    }
                } else if (dx < 0) {
                    // Without an adapter the count is taken as 1, which makes the last index 0;
                    // five pages give index 4.
                    if (currentItem == (adapter?.count ?: 1) - 1) {
                        return false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
