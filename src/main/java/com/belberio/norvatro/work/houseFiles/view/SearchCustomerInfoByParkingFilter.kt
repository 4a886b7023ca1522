/*
 * Wraps an upstream flow of customer search results and, each time it is collected, passes on only
 * the successful ones while keeping the same element type.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 过滤出成功的客户搜索响应。 */
class SearchCustomerInfoByParkingFilter(
    private val upstream: Flow<ResponseResult<MultiPage<CustomerBySearchResponse>>>,
) : Flow<ResponseResult<MultiPage<CustomerBySearchResponse>>> {

    override suspend fun collect(
        collector: FlowCollector<ResponseResult<MultiPage<CustomerBySearchResponse>>>,
    ) {
        // Nothing runs until this flow is collected, and each collect starts the upstream again
        // with a fresh filtering collector.
        upstream.collect(SearchCustomerInfoByParkingFilterCollector(collector))
    }
}
