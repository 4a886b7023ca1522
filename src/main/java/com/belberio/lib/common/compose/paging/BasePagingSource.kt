/*
 * Adapts a paged API into a Paging 3 source keyed by 1-based page numbers. load turns the key and
 * load size into request parameters through paramsBuilder, then calls apiCall. A successful result
 * becomes a page, a failed result becomes a PageLoadException, and a thrown exception becomes an
 * error result; the last two are logged.
 */
package com.belberio.lib.common.compose.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

/**
 * 通用分页数据源
 *
 * @param P 分页参数类型
 * @param T 列表项数据类型
 * @param paramsBuilder 构建分页参数的回调
 * @param apiCall 实际网络请求回调，返回 [ResponseResult]<[PageBean]<T>>
 * @param loggerTag 日志标签
 */
class BasePagingSource<P : Any, T : Any>(
    private val paramsBuilder: (page: Int, pageSize: Int) -> P,
    private val apiCall: suspend (P) -> ResponseResult<PageBean<T>>,
    private val loggerTag: String,
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        val loadSize = params.loadSize
        // A zero or negative loadSize falls back to 20.
        val pageSize = if (loadSize > 0) loadSize else 20
        return try {
            val result = apiCall(paramsBuilder(page, pageSize))
            if (result.isSuccess) {
                val pageData = result.data
                val list = pageData?.list.orEmpty()
                // Missing data or a missing page count counts as 0 pages, which ends paging. Page
                // 3 of 5 gives next key 4 and previous key 2. Page 5 of 5 gives no next key, and
                // page 1 never has a previous key.
                val nextKey = if (page < (pageData?.pages ?: 0)) page + 1 else null
                LoadResult.Page(
                    data = list,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = nextKey
                )
            } else {
                Logger.error(loggerTag, "分页加载失败: ${result.errorMessage}")
                // A null or empty message becomes "加载失败"; the result code travels with the
                // exception so callers can inspect it.
                LoadResult.Error(
                    PageLoadException(
                        message = result.message.orEmpty().ifEmpty { "加载失败" },
                        code = result.code
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from paramsBuilder or apiCall, including one thrown in the success
            // branch, is returned as an error instead of propagating.
            Logger.error(loggerTag, "分页加载异常: ${e.message}")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // Takes the nearest page's own key from its neighbour keys; a null anchor means
        // refresh from the first page.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
