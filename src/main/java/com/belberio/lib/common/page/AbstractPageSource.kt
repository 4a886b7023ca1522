/*
 * Base for paging sources: loadPages chooses the pagination context, hands the fetch to the
 * subclass's fetchPage, and passes the resulting flow through the optional transformer. Subclasses
 * call applyPageContexts with each response to store its previous and next cursors. A refresh load
 * reads only nextPageContext, so that field must be updated before the next refresh, or the same
 * context is sent again.
 */
package com.belberio.lib.common.page

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * desc: PageDataService的基类
 */
abstract class AbstractPageSource<T : AnyItem> : PageDataService.Stub<List<PageMultiTypeItem<T>>> {

    /**
     * 前一页的分页器状态。
     */
    protected var previousPageContext: HashMap<Any, Any>

    /**
     * 下一页的分页器状态。
     * - 用于 loadPages(isRefresh=true) 时请求下一页。
     * - 如果当前页是最后一页，则 nextPageContext 不含参数，
     *   表示没有后续页需要加载，直接返回空列表。
     */
    protected var nextPageContext: HashMap<Any, Any>

    constructor(
        previousPageContext: HashMap<Any, Any> = PageParams.emptyParams,
        nextPageContext: HashMap<Any, Any> = PageParams.emptyParams,
    ) {
        this.previousPageContext = previousPageContext
        this.nextPageContext = nextPageContext
    }

    protected var transformer: ((Flow<List<PageMultiTypeItem<T>>>) -> Flow<List<PageMultiTypeItem<T>>>)? =
        null

    override fun loadPages(
        isRefresh: Boolean,
        pageContext: HashMap<Any, Any>
    ): Flow<List<PageMultiTypeItem<T>>> {
        val finalFlow = if (isRefresh) {
            // A refresh ignores the pageContext argument and uses only the stored nextPageContext.
            if (PageParams.hasParams(nextPageContext)) {
                // 有下一页，继续请求
                fetchPage(true, nextPageContext)
            } else {
                // 已经是最后一页，返回一个空数据
                flowOf(emptyList())
            }
        } else {
            // 普通加载或加载上一页
            fetchPage(false, pageContext)
        }

        return transformer?.let { it(finalFlow) } ?: finalFlow
    }

    /**
     * 子类实现：从指定页拉取数据。
     */
    protected abstract fun fetchPage(
        isRefresh: Boolean,
        pageContext: HashMap<Any, Any>
    ): Flow<List<PageMultiTypeItem<T>>>

    protected fun applyPageContexts(item: PageMultiType<T>) {
        // A null context resets to emptyParams, so the next refresh emits an empty list without
        // calling fetchPage.
        previousPageContext = item.previousPageContext ?: PageParams.emptyParams
        nextPageContext = item.nextPageContext ?: PageParams.emptyParams
    }

}
