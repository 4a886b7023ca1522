/*
 * Linear layout manager that routes smooth scrolls to a position through FixedSpeedScroller, so
 * each one takes a fixed time.
 */
package com.belberio.norvatro.work.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollSpeedManger(context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = FixedSpeedScroller(recyclerView.context)
        // The target must be set before startSmoothScroll, since starting with no position throws.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
