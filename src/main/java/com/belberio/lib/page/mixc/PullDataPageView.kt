/*
 * Swipe-to-refresh container that owns a paged list. bindPageController wraps a provider and a
 * requester into a PageDataSource and passes it to bindDataSource. That method attaches the list,
 * creates and stores a NestedPageHelper, and wires the pull gesture to refresh with type 2.
 * refresh does nothing until a helper is bound; only type 2 shows the spinner, but every completed
 * request hides it.
 */
package com.belberio.lib.page.mixc

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.data.PageDataSource
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.group.GroupCardHelper
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.page.nested.NestedRecyclerView
import com.belberio.lib.page.nested.layoutManager.LayoutInfo
import com.belberio.lib.state.setMargins
import app.page.nested.NestedPageHelper
import app.page.nested.createNestedPageHelper

/**
 * 扩展 SwipeRefreshLayout，简化分页列表的使用；
 * 通过 PageDataProvider<GroupCardHelper> 和 (PageParam, PageResultListener) -> Unit 绑定分页数据。
 */
class PullDataPageView(context: Context) : SwipeRefreshLayout(context) {
    // 第 0 个子 View 是刷新指示器，列表取第 1 个子 View
    val recyclerView: RecyclerView by lazy {
        // When no such child exists, a NestedRecyclerView is created here but not added;
        // bindDataSource adds it.
        if (childCount >= 2 && getChildAt(1) is RecyclerView) {
            getChildAt(1) as RecyclerView
        } else {
            NestedRecyclerView(context).also {
                it.overScrollMode = View.OVER_SCROLL_NEVER
                it.setWillNotDraw(true)
            }
        }
    }

    /**
     * Null until bindDataSource runs, and refresh checks it before doing anything.
     */
    private var pageController: NestedPageHelper? = null

    fun bindPageController(dataProvider: PageDataProvider<out GroupCardHelper>,
                           layoutInfo: LayoutInfo,
                           onComplete: ((PageModel<*>, refreshType: Int) -> Unit)? = null,
                           requester: (PageParam, PageResultListener) -> Unit): NestedPageHelper {
        // onComplete is reported only for refreshes started by the pull gesture or by calls to
        // refresh that pass it.
        return bindDataSource(PageDataSource(dataProvider, requester), layoutInfo, onComplete)
    }

    /**
     * [dataSource] 页面数据源；[layoutInfo] 列表使用的布局参数；
     * [onComplete] 下拉刷新完成后的回调
     */
    fun bindDataSource(
        dataSource: PageDataSource,
        layoutInfo: LayoutInfo,
        onComplete: ((PageModel<*>, refreshType: Int) -> Unit)? = null
    ):
            NestedPageHelper {
        // The list is added only when it is not attached yet, so binding again does not add it a
        // second time.
        if (recyclerView.parent == null) {
            addView(recyclerView.setMargins())
        }
        return recyclerView.createNestedPageHelper(dataSource, layoutInfo)
            .also {pageController = it
                // Each bind replaces pageController and the refresh listener, so the latest
                // binding wins.
                setOnRefreshListener { refresh(2, onComplete) }
            }
    }

    /**
     * 刷新页面数据：refreshType 为 2 时先显示刷新状态，请求完成后隐藏刷新状态并回调 [onComplete]
     */
    fun refresh(refreshType: Int, onComplete: ((PageModel<*>, refreshType: Int) -> Unit)? = null) {
        pageController?.let {
            // Other types, such as the 1 used by StateDataPageView's reload click, load without
            // showing the spinner.
            if (2 == refreshType) isRefreshing = true
            it.dataSource.refresh(requestMode = refreshType) { data ->
                isRefreshing = false
                // A null result still clears the spinner but skips onComplete.
                if (data != null) onComplete?.invoke(data, refreshType)
            }
        }
    }
}
