package app.ui.holder

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Makes the root view of a list item and finds its four regions in the holder of a view that
 * createView made.
 */
abstract class ItemViewProvider {
    abstract fun createView(parent: ViewGroup): View

    abstract fun getLeadingView(holder: BaseViewHolder): View

    abstract fun getTrailingView(holder: BaseViewHolder): View

    abstract fun getMiddleView(holder: BaseViewHolder): View

    abstract fun getFooterView(holder: BaseViewHolder): View
}
