/*
 * Reads isSuccess once for each change-update result. A failure toasts its message and stops
 * there; a success goes unchanged to the wrapped downstream collector, and emit suspends until
 * that collector finishes.
 */
package com.belberio.norvatro.work.meterRead.dialog

import app.util.ToastHelper
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

// Passes on only successful results; failures show their message.
class MeterReadChangeUpdateFilterCollector(
    private val downstream: FlowCollector<ResponseResult<Any?>>
) :  FlowCollector<ResponseResult<Any?>> {
    override suspend fun emit(result: ResponseResult<Any?>) {
        val matches = result.isSuccess
        if (!matches) {
            ToastHelper.showToastWithError(result.message)
        }
        if (matches) {
            downstream.emit(result)
        }
    }

}
