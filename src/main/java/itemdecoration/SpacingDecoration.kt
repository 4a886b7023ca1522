package itemdecoration

import android.graphics.Rect
import android.view.View

/**
 * Spacing of a row of cards: the first, the last and those in between each get their own offsets.
 */
abstract class SpacingDecoration {

    abstract fun decorateFirst(outRect: Rect, view: View)

    abstract fun decorateAt(outRect: Rect, view: View, index: Int)

    abstract fun decorateLast(outRect: Rect, view: View)

    /**
     * A single card counts as the first.
     */
    fun decorateItem(outRect: Rect, view: View, position: Int, count: Int) {
        when (position) {
            0 -> decorateFirst(outRect, view)
            count - 1 -> decorateLast(outRect, view)
            else -> decorateAt(outRect, view, position)
        }
    }
}
