/*
 * Demonstrates swipe-to-refresh with paged loading. Swipe, load-more and the first load all end in
 * requestData. requestData waits two seconds, then feeds a fixed ten-string list to the adapter as
 * page 2. Refresh differs from load-more only by resetting the adapter's paging first. viewBinding
 * is set in getView and adapter in initView, so neither may be used before those run.
 */
package com.belberio.lib.common.theme

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ThemeListPageBinding
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import app.res.LayoutResourceIds
import app.res.ResourceIds
import loadmore.BaseLoadMoreAdapter
import ui2.PageView

@Route(path = "/lib_common/theme/list")
class ThemeListActivity : BaseActivity(), PageView {

    private lateinit var viewBinding: ThemeListPageBinding

    /**
     * Set inside initView while the RecyclerView is configured; every data method needs it to be
     * set first.
     */
    private lateinit var adapter: StringAdapter

    private fun onSwipeRefresh() {
        beginRefresh()
    }

    private fun onLoadMoreRequested() {
        loadMore()
    }

    private fun refresh() {
        Logger.d(logTag(), "fresh")
        // Paging is reset before the request, so the delayed result is handled as a fresh first
        // load.
        adapter.resetPaging()
        requestData()
    }

    private fun loadMore() {
        Logger.d(logTag(), "loadMore")
        requestData()
    }

    private fun beginRefresh() {
        // Sets the spinner explicitly so the first load from initView shows it too, not only user
        // swipes.
        viewBinding.refreshLayout.isRefreshing = true
        refresh()
    }

    private fun requestData() {
        Logger.d(logTag(), "request")
        // Stands in for a network call: the result arrives on the view's handler after 2000 ms.
        viewBinding.root.postDelayed({ onRequestDone() }, 2_000)
    }

    private fun onRequestDone() {
        // Clears the spinner for both refresh and load-more results.
        viewBinding.refreshLayout.isRefreshing = false
        val list = listOf("add1", "add2", "add3", "add4", "add5", "add5", "add5", "add5", "add5", "add5")
        val currentPage = 2
        // The trailing lambda calls showEmpty; loadDataAndPage decides when it is invoked.
        adapter.loadDataAndPage(currentPage, list) {
            showEmpty()
        }
    }

    override fun getView(): View {
        // Binding is assigned here, so getToolbar and createPlaceholderView must run after getView.
        viewBinding = ThemeListPageBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun initData() {

    }

    override fun initView() {
        viewBinding.refreshLayout.setOnRefreshListener { onSwipeRefresh() }
        viewBinding.recyclerList.apply {
            layoutManager = LinearLayoutManager(this@ThemeListActivity)
            // Inside apply, a bare adapter names the RecyclerView's property, so the activity
            // field needs the this@ThemeListActivity qualifier.
            adapter = StringAdapter().also { listAdapter ->
                this@ThemeListActivity.adapter = listAdapter
                listAdapter.loadMoreModule.setOnLoadMoreListener { this@ThemeListActivity.onLoadMoreRequested() }
            }
        }
        // Starts the first load as soon as the view is set up.
        beginRefresh()
    }

    /**
     * Returns the list view as the placeholder target, which relies on getView having already
     * assigned the binding.
     */
    override fun createPlaceholderView(): View = viewBinding.recyclerList

    class StringAdapter : BaseLoadMoreAdapter<String>(LayoutResourceIds.itemText) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(ResourceIds.textContent, item)
        }
    }

}
