/*
 * Wraps a result flow so each collect call goes through a new MeterReadChangeFilterCollector, so
 * failures end as toasts and never reach the caller's collector.
 */
package com.belberio.norvatro.work.meterRead.dialog

import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeterReadChangeFilter(private val downstream: Flow<ResponseResult<Any?>>) :
    Flow<ResponseResult<Any?>> {
    override suspend fun collect(collector: FlowCollector<ResponseResult<Any?>>) {
        downstream.collect(MeterReadChangeFilterCollector(collector))
    }
}
