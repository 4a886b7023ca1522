/*
 * Smooth scroller that gives every scroll distance the same 300 ms, so short and long moves take
 * equal time.
 */
package com.belberio.norvatro.work.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class FixedSpeedScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateTimeForScrolling(dx: Int): Int {
        return 300 // 每次滚动动画 ms 可调
    }
}
