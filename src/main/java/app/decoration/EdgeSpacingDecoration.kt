/*
 * Adds one fixed gap, converted from dp once, to the right and bottom of every item, so neighbours
 * are separated in either direction.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * 兼容横向与纵向布局，给所有子项统一设置右侧与底部间距。
 */
class EdgeSpacingDecoration(spacingDp: Float = 8f) : RecyclerView.ItemDecoration() {

    private val spacing = ConvertUtils.dp2px(spacingDp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Zeroes all four sides first, so left and top stay zero.
        super.getItemOffsets(outRect, view, parent, state)

        outRect.bottom = spacing
        outRect.right = spacing
    }
}
