/*
 * Loads one page of customers for the activity's house, and turns any thrown failure into a
 * returned response after logging it.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

suspend fun HouseArchivesDetailActivity.requestCustomerList():ResponseResult<PageBean<CustomerBean>>{
    return try {
        // The page fetched is whatever userAdapter.pageInfo holds at call time, and null ids
        // become empty strings.
        apiService.listCustomerHouses(communityId ?: "",houseId ?: "",userAdapter.pageInfo.pageNum,userAdapter.pageInfo.pageSize)
    } catch (throwable: Throwable) {
        Logger.debugWithThrowable("apiCall", "request error", throwable)
        ApiException.from(throwable).toResponse()
    }
}
