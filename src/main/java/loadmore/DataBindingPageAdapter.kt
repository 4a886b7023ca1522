/*
 * Adds data binding to paged BRVAH lists. Each row gets a BaseDataBindingHolder typed to DB,
 * created from the one layout. pageInfo is supplied at construction and exposed read-only, with a
 * fresh LoadMorePage by default.
 */
package loadmore

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class DataBindingPageAdapter<DB : ViewDataBinding, T>(
    @LayoutRes val layoutResId: Int,
    val pageInfo: LoadMorePage = LoadMorePage(),
) : BaseQuickAdapter<T, BaseDataBindingHolder<DB>>(layoutResId),
    LoadMoreModule {

    /**
     * These are the same load-more settings BaseLoadMoreAdapter uses: auto-load on, and no loading
     * while the list is shorter than the screen.
     */
    init {
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.isAutoLoadMore = true
    }

    /**
     * Uses a BaseDataBindingHolder so DB can be bound from the item view inflated from the
     * adapter's one layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<DB> {
        return BaseDataBindingHolder(parent.getItemView(layoutResId))
    }
}
