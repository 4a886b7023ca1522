/*
 * Wraps a downstream collector of customer search results and forwards only results whose
 * isSuccess() is true, so failed responses never reach the consumer.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerSearchFilterCollector(private val collector: FlowCollector<ResponseResult<MultiPage<CustomerBySearchResponse>>>) : FlowCollector<ResponseResult<MultiPage<CustomerBySearchResponse>>> {
    override suspend fun emit(value: ResponseResult<MultiPage<CustomerBySearchResponse>>) {
        // A failed result is dropped silently: no emission and no exception.
        if (value.isSuccess()) {
            collector.emit(value)
        }
    }
}
