/*
 * Adds one fixed right-side gap to every item, converted from dp to pixels once at construction;
 * the superclass call first zeroes all four sides.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class RightSpacingDecoration(spacingDp: Float) : RecyclerView.ItemDecoration() {
    private val spacing = ConvertUtils.dp2px(spacingDp)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = spacing
    }
}
