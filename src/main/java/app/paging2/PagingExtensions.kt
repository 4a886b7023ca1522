/*
 * Extension functions that close out a paged request, written twice with identical bodies for the
 * two adapter types. setPageData clears the list on refresh, stores the returned page count, and
 * replaces or appends the items. It then reports emptiness and ends loading or moves to the next
 * page. finishLoading only marks a failure and reports an empty list.
 */
package app.paging2

import androidx.databinding.ViewDataBinding
import com.belberio.lib.network.MultiPage
import loadmore.BaseLoadMoreAdapter
import loadmore.DataBindingPageAdapter

/**
 * 处理分页请求结束后的加载更多状态与空状态。
 *
 * @param onEmptyChanged 数据为空时的回调
 */
fun <T> DataBindingPageAdapter<out ViewDataBinding, T>.finishLoading(
    hasMore: Boolean,
    onEmptyChanged: ((Boolean) -> Unit)? = null
) {
    // When hasMore is false, load more is enabled before loadMoreFail so the footer can display
    // the failure.
    if (!hasMore) {
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.loadMoreFail()
    }
    if (data.isEmpty()) {
        onEmptyChanged?.invoke(true)
    }
}

fun <T> BaseLoadMoreAdapter<T>.finishLoading(
    hasMore: Boolean,
    onEmptyChanged: ((Boolean) -> Unit)? = null
) {
    if (!hasMore) {
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.loadMoreFail()
    }
    if (data.isEmpty()) {
        onEmptyChanged?.invoke(true)
    }
}

val <T> DataBindingPageAdapter<out ViewDataBinding, T>.pageNum: Int
    get() = pageInfo.pageNum

/**
 * 根据请求数据更新分页信息，并驱动加载更多的结束态。
 */
fun <T> DataBindingPageAdapter<out ViewDataBinding, T>.setPageData(
    requestData: MultiPage<T>,
    refresh: Boolean,
    onEmptyChanged: ((Boolean) -> Unit)? = null
) {
    // A refresh resets the counters and empties the list first, so the next page counts as page 1
    // and replaces the data.
    if (refresh) {
        pageInfo.resetPage()
        data.clear()
    }
    requestData.list?.let {
        pageInfo.pageCount = requestData.pages

        if (pageInfo.isFirstPage) {
            setList(it)
        } else {
            addData(it)
        }
    }
    if (data.isEmpty()) {
        onEmptyChanged?.invoke(true)
    } else {
        onEmptyChanged?.invoke(false)
        // Example: with pages = 3, page 1 completes and moves to page 2. On page 3 loading ends,
        // and the footer is hidden only when the result fit on page 1.
        if (pageInfo.isLastPage) {
            loadMoreModule.loadMoreEnd(pageInfo.isFirstPage)
        } else {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.loadMoreComplete()
            pageInfo.nextPage()
        }
    }
}

fun <T> BaseLoadMoreAdapter<T>.setPageData(
    requestData: MultiPage<T>,
    refresh: Boolean,
    onEmptyChanged: ((Boolean) -> Unit)? = null
) {
    if (refresh) {
        pageInfo.resetPage()
        data.clear()
    }
    requestData.list?.let {
        pageInfo.pageCount = requestData.pages

        if (pageInfo.isFirstPage) {
            setList(it)
        } else {
            addData(it)
        }
    }
    if (data.isEmpty()) {
        onEmptyChanged?.invoke(true)
    } else {
        onEmptyChanged?.invoke(false)
        if (pageInfo.isLastPage) {
            loadMoreModule.loadMoreEnd(pageInfo.isFirstPage)
        } else {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.loadMoreComplete()
            pageInfo.nextPage()
        }
    }
}
