package com.belberio.lib.network.flow

import com.belberio.lib.network.ApiException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/** Turns a failed request into an error response that carries the ApiException's code and message. */
internal object TimeRangeParts {
    fun <R> errorResponse(e: Throwable): Response<R> {
        val exception = ApiException.from(e)
        return Response.error(exception.code, exception.message.orEmpty().toResponseBody())
    }
}
