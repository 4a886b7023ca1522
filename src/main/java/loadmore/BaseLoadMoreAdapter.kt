/*
 * Builds paged list loading on BRVAH's load-more module, with the page state kept in a
 * LoadMorePage. After each page arrives, loadData or loadDataAndPage decides whether to replace or
 * append rows and whether to move to the next page. For example, with pageSize 20, a first reply
 * of 20 items raises pageCount to 2, shows the rows and moves pageNum to 2. A second reply of 5
 * leaves pageCount at 2, so that page is the last and load-more ends.
 */
package loadmore

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreAdapter<T>(
    @LayoutRes val layoutResId: Int,
    data: MutableList<T>? = null,
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    var pageInfo: LoadMorePage = LoadMorePage()

    var loadMoreEnabled: Boolean = false

    /**
     * Load-more fires on its own when the list nears its end, but not while the first page doesn't
     * fill the screen.
     */
    init {
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    fun resetPaging() {
        loadMoreModule.isEnableLoadMore = false
        pageInfo.resetPage()
        // This sets pageCount back to its default of 1. pageSize is kept.
        pageInfo.pageCount = LoadMorePage().pageCount
    }

    fun isFirstPage(): Boolean = pageInfo.isFirstPage

    fun loadData(savedData: List<T>, emptyCallback: (() -> Unit)? = null) {
        // An empty first page only calls emptyCallback. Rows and load-more state stay as they
        // were.
        if (pageInfo.isFirstPage && savedData.isEmpty()) {
            emptyCallback?.invoke()
        } else {
            loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage) {
                setList(savedData)
            } else {
                addData(savedData)
            }

            if (pageInfo.isLastPage) {
                // When loadMoreEnabled is false, the end view is hidden on a single-page list
                // only.
                loadMoreModule.loadMoreEnd(if (loadMoreEnabled) false else pageInfo.isFirstPage)
            } else {
                loadMoreModule.loadMoreComplete()
                pageInfo.nextPage()
            }
        }
    }

    fun loadDataAndPage(totalCount: Int?, savedData: List<T>?, emptyCallback: (() -> Unit)? = null) {
        // A nonzero totalCount is stored as the page count. Otherwise a full page suggests one
        // more page may follow.
        if (totalCount != null && totalCount != 0) updatePageCount(totalCount)
        else if (savedData != null && savedData.size == pageInfo.pageSize){
            increasePageCount()
        }

        // A null list calls emptyCallback on any page.
        savedData?.run { loadData(this, emptyCallback) } ?: emptyCallback?.invoke()
    }

    fun checkIsFirstPage(cb: ((Boolean) -> Unit)?) {
        if (!isFirstPage()) {
            // The load-more failure state is set only past the first page.
            loadMoreModule.loadMoreFail()
        }
        cb?.invoke(isFirstPage())
    }

    fun updatePageCount(count: Int?) {
        count?.run { pageInfo.pageCount = this }
    }

    fun increasePageCount() {
        pageInfo.pageCount += 1
    }

    fun setPageSize(size: Int) {
        pageInfo.pageSize = size
    }

}
