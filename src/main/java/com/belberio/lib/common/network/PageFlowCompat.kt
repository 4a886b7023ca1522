package com.belberio.lib.common.network

import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * 请求的返回是一个含有错误提示的 [ResponseResult] [MultiPage]，
 * request后添加错误处理 调用 [PageResultListener]
 *
 * @param param 和 request 中使用的 [PageParam]，提供给 PageResultListener.onError 判断对应列表页面状态
 * @param resultListener 列表结果监听，错误时调用 onError
 */
fun <E> Flow<ResponseResult<MultiPage<E>>>.filterMultiPageError(
    param: PageParam,
    resultListener: PageResultListener
): Flow<ResponseResult<MultiPage<E>>> {
    // Invalid results are dropped from the flow after the listener is told, so collectors only see
    // valid responses.
    return filter { result ->
        (result.isSuccess && result.data != null).also { isSuccess ->
            if (!isSuccess) { //错误处理，通知监听
                // Type 2 applies when the call itself succeeded but the result is not valid, or
                // when the code is 80002; every other failure is type 1.
                val type =
                    (if (result.isSuccess() || result.code == 80002) 2 else 1)
                resultListener.onError(
                    param.error(result.code, result.message.toString(), type)
                )
            }
        }
    }
}

/**
 * 请求的返回是一个含有错误提示的 [ResponseResult] [PageModel]，
 * request后添加错误处理 调用 [PageResultListener]
 * filter error
 * @param response 列表结果监听，错误时调用 onError
 * @param param 和 request 中使用的 [PageParam]，提供给 PageResultListener.onError 判断对应列表页面状态
 */
fun <E> Flow<ResponseResult<PageModel<E>>>.filterPageModelError(
    response: PageResultListener,
    param: PageParam,
): Flow<ResponseResult<PageModel<E>>> {
    return filter {
        (it.isSuccess && it.data != null).also { isSuccess ->
            if (!isSuccess) { //错误处理，通知监听
                val type =
                    (if (it.isSuccess() || it.code == 80002) 2 else 1)
                response.onError(
                    param.error(it.code, it.message.toString(), type)
                )
            }
        }
    }
}

/**
 * [PageInfo] 转 [PageModel]
 *
 * @param extend 自定义项
 * @param pageContext 上下文参数记录（用于下次请求）
 */
fun <E> PageInfo<E>.pageInfoToPageModel(
    extend: Int = 0,
    pageContext: HashMap<String, out Any?> = HashMap()
): PageModel<E> {
    // A page param's context (HashMap<String, Any>) is the same map, written to in place.
    @Suppress("UNCHECKED_CAST")
    val pageContext = pageContext as HashMap<String, Any?>
    var context: HashMap<String, Any?>? = pageContext
    // A null context marks the last page; a non-null one carries the next pageNum and pageSize.
    if (pageNum >= pageCount) {
        // With no pageCount, a full page means more may follow: pageNum 3, pageSize 20, 20 items
        // gives pageNum 4; 19 items stops.
        if (pageCount == 0) { //避免没有 pageCount 不停分页问题
            //pageCount 为 0 时：当本页数量和 pageSize 一致才进行下一页请求
            val isContinueRequest = data?.size == pageSize
            if (isContinueRequest) {
                // These writes change the caller's map, since pageContext is passed by reference.
                pageContext.put("pageNum", pageNum + 1)
                pageContext.put("pageSize", pageSize)
            } else {
                context = null
            }
        } else {
            context = null
        }
    } else { //当前页小于总页数，我们进行加载
        pageContext.put("pageNum", pageNum + 1)
        pageContext.put("pageSize", pageSize)
    }
    // Null data yields an empty PageModel.
    return PageModel.createPage(
        collection = data ?: return PageModel(),
        cardType = extend,
        map = context
    )
}

/**
 * [MultiPage] 转 [PageModel]
 *
 * @param extend 自定义项
 * @param pageContext 上下文参数记录（用于下次请求）
 */
fun <E> MultiPage<E>.multiPageToPageModel(
    extend: Int = 0,
    pageContext: HashMap<String, out Any?> = HashMap()
): PageModel<E> {
    // A page param's context (HashMap<String, Any>) is the same map, written to in place.
    @Suppress("UNCHECKED_CAST")
    val pageContext = pageContext as HashMap<String, Any?>
    var context: HashMap<String, Any?>? = pageContext
    // Same rules as pageInfoToPageModel: pageNum 2 of pageCount 5 asks for page 3 next; pageNum 5
    // of 5 stops.
    if (pageNum >= pages) {
        if (pages == 0) { //避免没有 pageCount 不停分页问题
            //pageCount 为 0 时：当本页数量和 pageSize 一致才进行下一页请求
            val isContinueRequest = list?.size == pageSize
            if (isContinueRequest) {
                pageContext.put("pageNum", pageNum + 1)
                pageContext.put("pageSize", pageSize)
            } else {
                context = null
            }
        } else {
            context = null
        }
    } else { //当前页小于总页数，我们进行加载
        pageContext.put("pageNum", pageNum + 1)
        pageContext.put("pageSize", pageSize)
    }
    return PageModel.createPage(
        collection = list ?: return PageModel(),
        cardType = extend,
        map = context
    )
}
