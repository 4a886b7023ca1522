package com.belberio.lib.network

import com.belberio.lib.utils.Logger
import kotlinx.coroutines.CancellationException

/**
 * Runs one request and always hands back a result: a thrown failure (no connection, an HTTP
 * error, an unreadable body) becomes a ResponseResult carrying the ApiException's code and message.
 * logError = false leaves the failure unlogged, for callers that report it themselves.
 */
suspend fun <T> apiCall(logError: Boolean = true, call: suspend () -> ResponseResult<T>): ResponseResult<T> {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (logError) Logger.e("apiCall", "request error", e)
        ApiException.from(e).toResponseResult()
    }
}
