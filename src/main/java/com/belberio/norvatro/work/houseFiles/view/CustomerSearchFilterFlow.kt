/*
 * A cold Flow that runs its upstream through CustomerSearchFilterCollector on each collect, so
 * collectors receive only successful customer search results.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerSearchFilterFlow(private val upstream: Flow<ResponseResult<MultiPage<CustomerBySearchResponse>>>) : Flow<ResponseResult<MultiPage<CustomerBySearchResponse>>> {
    override suspend fun collect(collector: FlowCollector<ResponseResult<MultiPage<CustomerBySearchResponse>>>) {
        // Nothing is buffered; each value is tested as upstream emits it, and upstream is
        // re-collected on every collect call.
        upstream.collect(CustomerSearchFilterCollector(collector))
    }
}
