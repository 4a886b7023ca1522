/*
 * Pages a ViewPager2 by itself. startAutoScroll makes it vertical and swaps its inner
 * RecyclerView's layout manager so each page change animates at FixedSpeedScroller's pace.
 * scrollPeriodically then posts a Runnable on the view that reschedules itself.
 */
package com.belberio.norvatro.work.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belberio.lib.utils.Logger

fun ViewPager2.scrollPeriodically(delay: Long): Unit {
    postDelayed(object : Runnable {
        override fun run() {
            val itemCount = adapter?.itemCount ?: 0
            if (itemCount > 0) {
                // Wraps to the first page after the last, e.g. 3 items on page 2 gives next 0.
                val next = (currentItem + 1) % itemCount
                Logger.verbose("autoScrollTop", "itemCount=$itemCount, currentItem=$currentItem, index=$next")
                setCurrentItem(next, true)
            }
            // Rescheduled even with no items, so paging begins once the adapter fills.
            postDelayed(this, delay)
        }
    }, delay)
}

/**
 * 竖向滚动，用 ScrollSpeedManger 控制平滑滚动速度，并每隔 delay 毫秒自动翻到下一页
 */
fun ViewPager2.startAutoScroll(delay: Long): Unit {
    orientation = ViewPager2.ORIENTATION_VERTICAL
    (getChildAt(0) as RecyclerView).apply {
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutManager = ScrollSpeedManger(context)
    }
    scrollPeriodically(delay)
}
