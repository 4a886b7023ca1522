/*
 * Turns the flow from the subclass's requestPage into the item-list flow that fetchPage returns. A
 * failed response is thrown as an exception, while a successful one first passes its data to
 * applyPageContexts and then yields its items.
 */
package com.belberio.lib.common.network

import com.belberio.lib.common.page.AbstractPageSource
import com.belberio.lib.common.page.AnyItem
import com.belberio.lib.common.page.PageMultiType
import com.belberio.lib.common.page.PageMultiTypeItem
import com.belberio.lib.common.page.PageSourceException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.isApiError
import java.net.SocketException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

abstract class NetworkPageMultiSource<T : AnyItem> : AbstractPageSource<T>() {

    abstract fun requestPage(
        isRefresh: Boolean,
        pageContext: HashMap<Any, Any>
    ): Flow<ResponseResult<PageMultiType<T>>>

    override fun fetchPage(
        isRefresh: Boolean,
        pageContext: HashMap<Any, Any>
    ): Flow<List<PageMultiTypeItem<T>>> {
        return requestPage(isRefresh, pageContext)
            .filter {
                // An API error becomes a SocketException, and any other failure becomes a
                // PageSourceException. This filter never returns false, so each response either
                // passes or throws.
                if (!it.isSuccess()) {
                    if (it.isApiError()) {
                        throw SocketException(it.message)
                    } else {
                        throw PageSourceException(it.message.orEmpty())
                    }
                } else {
                    true
                }
            }
            .onEach { responseResult ->
                responseResult.data?.let { listItems ->
                    applyPageContexts(listItems)
                }
            }
            .map {
                // A success with null data emits an empty list, and applyPageContexts is skipped
                // for it.
                it.data?.items ?: emptyList()
            }
    }
}
