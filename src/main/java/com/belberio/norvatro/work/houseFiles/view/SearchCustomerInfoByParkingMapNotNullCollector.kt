/*
 * Unwraps each customer search result into its page payload for the downstream collector.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/** 只向下游转发响应中非空的数据。 */
class SearchCustomerInfoByParkingMapNotNullCollector(
    private val collector: FlowCollector<MultiPage<CustomerBySearchResponse>>,
) : FlowCollector<ResponseResult<MultiPage<CustomerBySearchResponse>>> {

    override suspend fun emit(value: ResponseResult<MultiPage<CustomerBySearchResponse>>) {
        // A null getData() drops the value, and success is not checked here, so a failed result
        // that has data still passes.
        value.getData()?.let { collector.emit(it) }
    }
}
