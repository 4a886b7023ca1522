package com.belberio.norvatro.work.meterRead.dialog

import app.util.ToastHelper
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

class MeterReadChangeFilterCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    // Shows the error message of a failed result and only passes successful ones on
    override suspend fun emit(value: T) {
        // The cast assumes every value is a ResponseResult; any other type throws
        // ClassCastException.
        val result =
            value as ResponseResult<*>
        val success = result.isSuccess()
        // A failed result is never forwarded, so downstream collectors get no signal of the
        // failure beyond the toast.
        if (!success) {
            ToastHelper.showToastWithError(result.message())
        }
        if (success) {
            downstream.emit(value)
        }
    }
}
