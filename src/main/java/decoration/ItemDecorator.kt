package decoration

import android.graphics.Rect
import android.view.View

/**
 * Sets the offsets of one item view at the given adapter position.
 */
interface ItemDecorator {
    fun onDecorate(outRect: Rect, view: View, itemPosition: Int)
}
