/*
 * A quick adapter that fills its list one page at a time and drives the load-more footer from a
 * LoadMorePage. loadDataAndPage settles the page count from each response and passes the items to
 * loadPageData. loadPageData replaces the list on page 1 and appends later pages. It then ends
 * loading on the last page or advances the page number. resetPage restores the counters before a
 * fresh load.
 */
package app.paging2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 分页加载更多的 RecyclerView 适配器
 *
 * @param layoutResId 布局资源 ID
 * @param data 初始数据列表（可选）
 */
abstract class PagedLoadMoreAdapter<T>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    // 分页信息
    var pageInfo: LoadMorePage = LoadMorePage()

    // 为 true 时，最后一页结束加载时始终传入 false
    var endOnEmpty: Boolean = false

    /**
     * 总页数加一
     */
    fun increasePageCount() {
        pageInfo.setPageCount(pageInfo.getPageCount() + 1)
    }

    /**
     * 重置页码和加载状态
     */
    fun resetPage() {
        loadMoreModule.isEnableLoadMore = false
        pageInfo.resetPageNum()
        pageInfo.setPageCount(LoadMorePage().getPageCount())
    }


    /**
     * 追加或替换数据并处理分页状态
     *
     * @param data 新数据列表
     * @param onEmpty 第一页数据为空时的回调
     */
    fun loadPageData(data: List<T>, onEmpty: (() -> Unit)? = null) {
        // An empty first page only fires onEmpty, leaving the list and load-more state untouched.
        if (pageInfo.isFirstPage && data.isEmpty()) {
            onEmpty?.invoke()
            return
        }
        loadMoreModule.isEnableLoadMore = true
        if (pageInfo.isFirstPage) {
            setList(data)
        } else {
            addData(data)
        }
        if (pageInfo.isLastPage) {
            // The loadMoreEnd argument hides the end footer when true, so the footer is hidden
            // when everything fit on page 1 unless endOnEmpty forces it shown.
            loadMoreModule.loadMoreEnd(when {
                endOnEmpty -> false
                else -> pageInfo.isFirstPage
            })
        } else {
            loadMoreModule.loadMoreComplete()
            pageInfo.incrementPageNum()
        }
    }

    /**
     * 更新总页数，为 null 时不变
     *
     * @param pageCount 总页数
     */
    fun setPageCount(pageCount: Int?) {
        if (pageCount != null) {
            pageInfo.setPageCount(pageCount)
        }
    }

    /**
     * 更新分页状态并应用数据
     *
     * @param responsePageCount 响应的分页总数
     * @param data 返回的数据
     * @param onEmpty 无数据时执行的回调
     */
    fun loadDataAndPage(
        responsePageCount: Int?, data: List<T>?,
        onEmpty: (() -> Unit)? = null
    ) {
        // 未返回总页数时，满页则认为还有下一页
        when {
            // A count of 0 counts as missing. Example: with a page size of 20, a full page of 20
            // items raises the count by one so another page is requested, while 19 items ends
            // loading.
            responsePageCount != null && responsePageCount != 0 -> {
                setPageCount(responsePageCount)
            }

            data != null && data.size == pageInfo.getPageSize() -> {
                increasePageCount()
            }
        }
        if (data != null) {
            loadPageData(data, onEmpty)
        } else {
            onEmpty?.invoke()
        }
    }

    init {
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

}
