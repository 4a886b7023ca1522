/*
 * Turns a flow of customer search results into a flow of their page payloads. It does this by
 * routing upstream values through a collector that unwraps each one and skips results that carry
 * no data.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 把客户搜索响应映射为其中非空的分页数据。 */
class SearchCustomerInfoByParkingMapNotNull(
    private val upstream: Flow<ResponseResult<MultiPage<CustomerBySearchResponse>>>,
) : Flow<MultiPage<CustomerBySearchResponse>> {

    override suspend fun collect(collector: FlowCollector<MultiPage<CustomerBySearchResponse>>) {
        upstream.collect(SearchCustomerInfoByParkingMapNotNullCollector(collector))
    }
}
