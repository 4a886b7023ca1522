package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands the offsets of each item view to the decorator; itemCount is the count at bind time.
 */
class DelegatingItemDecoration(
    private val decorator: ItemDecorator?,
    val itemCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) {
            decorator?.onDecorate(outRect, view, position)
        }
    }
}
