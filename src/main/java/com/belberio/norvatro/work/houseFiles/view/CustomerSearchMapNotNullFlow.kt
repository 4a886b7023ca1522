/*
 * Turns a flow of customer search results into a flow of their data pages by collecting upstream
 * through CustomerSearchMapNotNullCollector.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerSearchMapNotNullFlow(private val upstream: Flow<ResponseResult<MultiPage<CustomerBySearchResponse>>>) : Flow<MultiPage<CustomerBySearchResponse>> {
    override suspend fun collect(collector: FlowCollector<MultiPage<CustomerBySearchResponse>>) {
        // If upstream is a CustomerSearchFilterFlow, the chain yields only pages from successful
        // responses, each non-null.
        upstream.collect(CustomerSearchMapNotNullCollector(collector))
    }
}
