/*
 * Turns the paging context map into a search request for enterprise companies and returns the
 * API's flow of paged results. The paging base calls requestPage, which passes the same map to
 * searchEnterprises. That method reads the keyword, page number and page size the caller stored
 * there and forwards them.
 */
package com.belberio.norvatro.work.search

import com.belberio.lib.common.network.NetworkPageMultiSource
import com.belberio.lib.common.page.PageMultiType
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import app.work.api.HouseWorkApi
import java.util.HashMap

class EnterpriseSearchPageSource : NetworkPageMultiSource<EnterpriseSearchItem>() {
    override fun requestPage(
        refresh: Boolean,
        pageContext: HashMap<Any, Any>
    ): Flow<ResponseResult<PageMultiType<EnterpriseSearchItem>>> {
        return searchEnterprises(pageContext)
    }

    fun searchEnterprises(map: HashMap<Any, Any>): Flow<ResponseResult<PageMultiType<EnterpriseSearchItem>>> {
        val keyword = map["keyword"].toString()
        // Page values must be stored as Double or the cast throws; 2.0 becomes 2, and an absent
        // entry is sent as null.
        val pageNum: Int? = if (map["pageNum"] != null) {
            (map["pageNum"] as Double).toInt()
        } else {
            null
        }
        val pageSize: Int? = if (map["pageSize"] != null) {
            (map["pageSize"] as Double).toInt()
        } else {
            null
        }

        // The API takes the page size before the page number
        return HouseWorkApi.api.searchEnterpriseCompanies(
            keyword,
            pageSize,
            pageNum
        )
    }
}
