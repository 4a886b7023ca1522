/*
 * A NestedScrollView that adds extraMargin to each scroll that brings a child rectangle on screen.
 */
package com.belberio.lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.graphics.Rect
import androidx.core.widget.NestedScrollView

class FitNestedScrollView constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {
    var extraMargin = 0

    // Scrolls a focused child further by the extra margin.
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int {
        val delta = super.computeScrollDeltaToGetChildRectOnScreen(rect)
        // Moves the delta further from zero: with margin 16, -40 becomes -56, 30 becomes 46, and 0
        // becomes 16.
        return if (delta < 0) delta - extraMargin else delta + extraMargin
    }
}
