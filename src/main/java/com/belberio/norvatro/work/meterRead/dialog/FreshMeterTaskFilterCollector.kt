/*
 * Sits between a flow of paged meter task results and the real collector, judging each emission by
 * its isValid flag and clearing the list's pull-to-refresh spinner.
 */
package com.belberio.norvatro.work.meterRead.dialog

import app.util.ToastHelper
import com.belberio.norvatro.work.databinding.ListWithButtonsBinding
import com.belberio.norvatro.work.meterRead.api.ChoiceMeterTaskItem
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

// Stops the refresh indicator and passes on only valid results; others show their message.
class FreshMeterTaskFilterCollector(
    private val downstream: FlowCollector<ResponseResult<PageBean<ChoiceMeterTaskItem>>>,
    private val binding: ListWithButtonsBinding
) : FlowCollector<ResponseResult<PageBean<ChoiceMeterTaskItem>>> {
    override suspend fun emit(result: ResponseResult<PageBean<ChoiceMeterTaskItem>>) {
        val matches =  result.isValid
        if (!matches) {
            ToastHelper.showToastWithError(result.message)
        }
        // Runs for valid and invalid results alike, so the spinner stops even when the result is
        // dropped and nothing reaches downstream.
        binding.refreshLayout.isRefreshing = false
        if (matches) {
            // Suspends until the downstream collector has handled the result.
            downstream.emit(result)
        }
    }

}
