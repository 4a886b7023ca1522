/*
 * Gives each RecyclerView item a right-hand gap of 10dp in pixels, so items laid out in a row are
 * spaced apart.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

internal class HorizontalSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base implementation zeroes all four offsets, so only the right edge ends up
        // non-zero.
        super.getItemOffsets(outRect, view, parent, state)
        // 10dp converted to pixels
        outRect.right = ConvertUtils.dp2px(10f)
    }
}
