/*
 * Wraps a flow of paged meter task results as a cold flow that applies the fresh-list filtering
 * each time it is collected.
 */
package com.belberio.norvatro.work.meterRead.dialog

import com.belberio.norvatro.work.databinding.ListWithButtonsBinding
import com.belberio.norvatro.work.meterRead.api.ChoiceMeterTaskItem
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreshMeterTaskFilter(
    private val upstream: Flow<ResponseResult<PageBean<ChoiceMeterTaskItem>>>,
    private val binding: ListWithButtonsBinding
) : Flow<ResponseResult<PageBean<ChoiceMeterTaskItem>>> {
    override suspend fun collect(collector: FlowCollector<ResponseResult<PageBean<ChoiceMeterTaskItem>>>) {
        // Each collect call builds its own FreshMeterTaskFilterCollector around the caller's
        // collector, so separate collections share no filter state.
        upstream.collect(FreshMeterTaskFilterCollector(collector, binding))
    }
}
