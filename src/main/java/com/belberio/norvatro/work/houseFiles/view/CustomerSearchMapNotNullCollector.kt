/*
 * Unwraps each customer search ResponseResult to its MultiPage data and passes that downstream,
 * skipping any result whose data is null.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerSearchMapNotNullCollector(private val collector: FlowCollector<MultiPage<CustomerBySearchResponse>>) : FlowCollector<ResponseResult<MultiPage<CustomerBySearchResponse>>> {
    override suspend fun emit(value: ResponseResult<MultiPage<CustomerBySearchResponse>>) {
        // isSuccess is not checked here, so a failed result carrying non-null data is still
        // forwarded.
        value.data?.let { collector.emit(it) }
    }
}
