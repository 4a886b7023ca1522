/*
 * Adds a left inset of spacing pixels before the first item of a RecyclerView only; every other
 * item gets no offset.
 */
package com.belberio.norvatro.task.plan_job

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        outRect.set(
            if (position == 0) spacing else 0, // 左边留间距
            0,
            0,
            0
        )
    }
}
