/*
 * Supplies pending appraisal tasks to Paging one page at a time. load asks the appraisal service
 * for a 1-based page of fixed size and turns the reply into a page with neighbour keys.
 * getRefreshKey picks the page nearest the scroll anchor when the list refreshes.
 */
package com.belberio.norvatro.work.appraisal.api

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger

/**
 * ClassName：PendingAppraisalPagingSource
 *
 * 待评定-绩效评定任务分页读取实现
 */
class PendingAppraisalPagingSource(private val pageSize: Int) : PagingSource<Int, PerformanceAppraisalTask>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PerformanceAppraisalTask> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1

        try {
            val result = apiCall {
                AppraisalApiService.getInstance().fetchPendingTaskPage(
                    HashMap<String, Any>().apply {
                        put("pageNum", page)
                        put("pageSize", pageSize)
                    }
                )
            }

            // An unsuccessful reply is logged and returned as an Error instead of a page.
            if (!result.isSuccess()) {
                Logger.instance.error("PerformanceAppraisal", "分页加载失败: ${result.message}")
                // A null or empty server message falls back to a fixed failure text.
                val errorMsg = result.message.orEmpty().ifEmpty { "加载失败" }
                return LoadResult.Error(Throwable(errorMsg))
            }

            val pageInfo = result.data
            // Missing data or a missing list yields an empty page, not an error.
            val items = pageInfo?.list ?: emptyList()

            // A next key exists only while page is below the reported page count. For example,
            // page 3 of 3 gives null and appending stops; a missing count also stops after page 1.
            val nextKey = if (page < (pageInfo?.pages ?: 0)) page + 1 else null
            // Page 1 has no previous key, so prepending stops there.
            val prevKey = if (page > 1) page - 1 else null

            return LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // An exception thrown while requesting or mapping is logged and returned as an Error
            // instead of propagating.
            Logger.instance.error("PerformanceAppraisal", "分页加载异常: ${e.message}")
            return LoadResult.Error(e)
        }
    }

    /**
     * Takes the anchor page's prevKey + 1, or its nextKey - 1 on the first page; for example,
     * prevKey 2 gives 3. A null anchor returns null, so the reload starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PerformanceAppraisalTask>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
