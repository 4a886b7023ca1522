/*
 * Spaces cards in a horizontal row. Every card takes the top and bottom margin, the first card
 * also takes the left margin, and the last card takes the right margin. Each card after the first
 * gets the column space on its left.
 */
package com.belberio.lib.page.group.landscape

import android.graphics.Rect
import android.view.View
import com.belberio.lib.page.layout.Layout
import app.page.DpUtils.dpToPx
import itemdecoration.SpacingDecoration

class LandscapeSpacingDecoration(private val layout: Layout?) :
    SpacingDecoration() {
    override fun decorateFirst(outRect: Rect, view: View) {
        if (layout == null) return
        // Without a cardMargin, the first card gets no offset at all.
        layout.cardMargin?.let {
            outRect.top = dpToPx(it.top).toInt()
            outRect.bottom = dpToPx(it.bottom).toInt()
            outRect.left = dpToPx(it.left).toInt()
        }
    }

    override fun decorateAt(outRect: Rect, view: View, index: Int) {
        if (layout == null) return
        layout.cardMargin?.let {
            outRect.top = dpToPx(it.top).toInt()
            outRect.bottom = dpToPx(it.bottom).toInt()
        }
        // With a left margin of 16 and a column space of 8, the first card sits 16 dp in and each
        // later card sits 8 dp after the one before it.
        outRect.left = dpToPx(layout.cardColumnSpace).toInt()
    }

    override fun decorateLast(outRect: Rect, view: View) {
        if (layout == null) return
        layout.cardMargin?.let {
            outRect.top = dpToPx(it.top).toInt()
            outRect.bottom = dpToPx(it.bottom).toInt()
            outRect.right = dpToPx(it.right).toInt()
        }
        outRect.left = dpToPx(layout.cardColumnSpace).toInt()
    }
}
