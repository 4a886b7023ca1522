/*
 * Picks each item's leading and trailing offsets from its adapter position, the state's item count
 * and the linear orientation, so the two ends get different spacing from the middle.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * 给 LinearLayoutManager 之类的布局管理器提供间距装饰。
 *
 * - 纵向布局：第一个 item 的顶部留出 edgeSpacing，最后一个 item 的底部留出 edgeSpacing，item 之间由 itemSpacing 控制。
 * - 其余情况（横向或非 LinearLayoutManager）：第一个 item 的左侧留出 edgeSpacing，最后一个 item 的右侧留出 edgeSpacing，item 之间由 itemSpacing 控制。
 */
class LinearSpacingDecoration(
    edgeSpacingDp: Float,
    itemSpacingDp: Float,
) : RecyclerView.ItemDecoration() {

    private val edgeSpacing = ConvertUtils.dp2px(edgeSpacingDp)
    private val itemSpacing = ConvertUtils.dp2px(itemSpacingDp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // Any other layout manager, or none, gives a null orientation, which takes the horizontal
        // branch.
        val orientation = (parent.layoutManager as? LinearLayoutManager)?.orientation
        when (orientation) {
            RecyclerView.VERTICAL -> {
                // Example with three items: tops are edge, item, item and bottoms are 0, 0, edge,
                // so neighbours are separated by itemSpacing alone.
                outRect.top = if (position == 0) edgeSpacing else itemSpacing
                // Without itemCount > 0, an empty state gives itemCount - 1 = -1, which equals the
                // NO_POSITION value a detached view reports.
                outRect.bottom = if (itemCount > 0 && position == itemCount - 1) edgeSpacing else 0
            }
            else -> {
                // 默认行为：沿水平方向展示。
                outRect.left = if (position == 0) edgeSpacing else itemSpacing
                outRect.right = if (itemCount > 0 && position == itemCount - 1) edgeSpacing else 0
            }
        }
    }
}
