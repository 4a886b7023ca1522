/*
 * Flow wrapper for update results that sends each collection through a new
 * MeterReadUpdateFilterCollector, so only successful results reach the caller.
 */
package com.belberio.norvatro.work.meterRead.dialog

import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeterReadUpdateFilter(
    private val upstream: Flow<ResponseResult<Any?>>
) : Flow<ResponseResult<Any?>> {
    override suspend fun collect(collector: FlowCollector<ResponseResult<Any?>>) {
        upstream.collect(MeterReadUpdateFilterCollector(collector))
    }

}
