/*
 * Sits between an upstream flow and its downstream collector and drops each customer search result
 * whose isSuccess() is false.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/** 只向下游转发成功的客户搜索响应。 */
class SearchCustomerInfoByParkingFilterCollector(
    private val collector: FlowCollector<ResponseResult<MultiPage<CustomerBySearchResponse>>>,
) : FlowCollector<ResponseResult<MultiPage<CustomerBySearchResponse>>> {

    override suspend fun emit(value: ResponseResult<MultiPage<CustomerBySearchResponse>>) {
        // Failed results are skipped without a trace, so downstream gets neither an error value
        // nor any signal.
        if (value.isSuccess()) {
            collector.emit(value)
        }
    }
}
