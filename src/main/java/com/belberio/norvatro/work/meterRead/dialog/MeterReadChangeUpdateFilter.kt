/*
 * Wraps an upstream flow of results so that each collection routes through a collector that toasts
 * failures and forwards only successful results.
 */
package com.belberio.norvatro.work.meterRead.dialog

import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeterReadChangeUpdateFilter(
    private val upstream: Flow<ResponseResult<Any?>>
) : Flow<ResponseResult<Any?>> {
    /**
     * Each collect wraps the collector so only successful results pass.
     */
    override suspend fun collect(collector: FlowCollector<ResponseResult<Any?>>) {
        upstream.collect(MeterReadChangeUpdateFilterCollector(collector))
    }

}
