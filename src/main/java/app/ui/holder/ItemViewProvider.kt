package app.ui.holder

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Makes the root view of a list item and finds its four regions in the holder of a view that
 * createView made: BRVAH's load-more view, whose loading, complete, end and fail views are the
 * leading, trailing, middle and footer regions.
 */
abstract class ItemViewProvider : BaseLoadMoreView() {
    abstract fun createView(parent: ViewGroup): View

    abstract fun getLeadingView(holder: BaseViewHolder): View

    abstract fun getTrailingView(holder: BaseViewHolder): View

    abstract fun getMiddleView(holder: BaseViewHolder): View

    abstract fun getFooterView(holder: BaseViewHolder): View

    override fun getRootView(parent: ViewGroup): View = createView(parent)

    override fun getLoadingView(holder: BaseViewHolder): View = getLeadingView(holder)

    override fun getLoadComplete(holder: BaseViewHolder): View = getTrailingView(holder)

    override fun getLoadEndView(holder: BaseViewHolder): View = getMiddleView(holder)

    override fun getLoadFailView(holder: BaseViewHolder): View = getFooterView(holder)
}
