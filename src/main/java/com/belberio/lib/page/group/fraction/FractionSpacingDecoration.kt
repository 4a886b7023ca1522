/*
 * Spaces grid cells. A cell after the first column gets the column gap on its left, and a cell
 * below the first row gets the row gap on top. Gaps are given in dp and turned into pixels. A null
 * layout leaves every offset untouched.
 */
package com.belberio.lib.page.group.fraction

import android.graphics.Rect
import android.view.View
import com.belberio.lib.page.layout.Layout
import app.page.DpUtils.dpToPx
import itemdecoration.SpacingDecoration

class FractionSpacingDecoration(
    private val layout: Layout?,
    private val columns: Int
) : SpacingDecoration() {
    override fun decorateFirst(outRect: Rect, view: View) {
        if (layout == null) return
        outRect.left = 0
    }

    override fun decorateAt(outRect: Rect, view: View, index: Int) {
        if (layout == null) return
        // With three columns, index 4 gives 4 % 3 = 1 and 4 >= 3, so it gets both gaps. Index 2
        // gets only the left gap.
        if (index % columns > 0) {
            outRect.left = dpToPx(layout.cardColumnSpace).toInt()
        }
        if (index >= columns) {
            outRect.top = dpToPx(layout.cardRowSpace).toInt()
        }
    }

    override fun decorateLast(outRect: Rect, view: View) {
        if (layout == null) return
        // The last cell always gets the row gap on top. It gets the column gap only when there is
        // more than one column.
        if (columns > 1) {
            outRect.left = dpToPx(layout.cardColumnSpace).toInt()
        }
        outRect.top = dpToPx(layout.cardRowSpace).toInt()
    }
}
