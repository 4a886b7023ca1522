/*
 * Loads a page of customers for the activity's community and house with the same call and paging
 * as requestCustomerList, giving back a response built from the error if it throws.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

suspend fun HouseArchivesDetailActivity.requestUserInfoCustomerList():ResponseResult<PageBean<CustomerBean>>{
    return try {
        // Null ids become empty strings.
        apiService.listCustomerHouses(communityId ?: "",houseId ?: "",userAdapter.pageInfo.pageNum,userAdapter.pageInfo.pageSize)
    } catch (throwable: Throwable) {
        Logger.debugWithThrowable("apiCall", "request error", throwable)
        ApiException.from(throwable).toResponse()
    }
}
