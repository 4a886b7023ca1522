/*
 * Gives every RecyclerView item a fixed top offset and leaves the other sides as they are passed
 * in.
 */
package com.belberio.norvatro.work.knowledge

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rect offsets are in raw pixels, so this gap is not scaled by screen density.
        outRect.top = 10
    }
}
