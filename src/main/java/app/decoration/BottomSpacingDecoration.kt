package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class BottomSpacingDecoration(spacingDp: Float) : RecyclerView.n_2() {
    /**
     * Converted once at construction.
     */
    private val spacing = ConvertUtils.dp2px(spacingDp)
    override fun e(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.a0_2
    ) {
        super.e(outRect, view, parent, state)

        // Every item, including the last, gets the same bottom gap.
        outRect.bottom = spacing
    }
}
