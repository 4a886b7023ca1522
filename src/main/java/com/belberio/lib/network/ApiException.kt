/*
 * Maps any failure thrown by a request to one of four codes and turns it into a ResponseResult
 * with that code, the failure's message and no data. from passes an existing ApiException through
 * unchanged and reads an HTTP error answer as 603. The other to… names forward to
 * toResponseResult, and fromThrowable, parse and create forward to from.
 */
package com.belberio.lib.network

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * A request that failed before a server answer could be read, as one of four codes:
 * 600 network, 601 timeout, 602 unreadable answer, 603 anything else.
 */
class ApiException(val code: Int, override val message: String?, override val cause: Throwable?) :
    RuntimeException(message, cause) {

    /**
     * An UnknownHostException, for example, gives ResponseResult(600, its message, null), whose
     * isNetworkError is true.
     */
    fun <T> toResponseResult(): ResponseResult<T> = ResponseResult(code, message, null)
    fun <T> toResponse(): ResponseResult<T> = toResponseResult()
    fun <T> toResult(): ResponseResult<T> = toResponseResult()
    fun <T> toErrorResponse(): ResponseResult<T> = toResponseResult()

    companion object {
        // In code order, 600 to 603.
        fun errorCodes(): List<Int> = listOf(
            ErrorCode.ERROR_NETWORK,
            ErrorCode.ERROR_NETWORK_TIME_OUT,
            ErrorCode.ERROR_JSON,
            ErrorCode.ERROR_UNKNOWN
        )

        // SocketTimeoutException and UnknownHostException are IOExceptions: they stay above it.
        fun from(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is UnknownHostException -> ApiException(ErrorCode.ERROR_NETWORK, e.message, e)
            is HttpException -> ApiException(ErrorCode.ERROR_UNKNOWN, e.message, e)
            is SocketTimeoutException -> ApiException(ErrorCode.ERROR_NETWORK_TIME_OUT, e.message, e)
            is IOException -> ApiException(ErrorCode.ERROR_NETWORK, e.message, e)
            is JsonParseException, is JSONException -> ApiException(ErrorCode.ERROR_JSON, e.message, e)
            else -> ApiException(ErrorCode.ERROR_UNKNOWN, e.message, e)
        }

        fun fromThrowable(e: Throwable): ApiException = from(e)
        fun parse(e: Throwable): ApiException = from(e)
        fun create(e: Throwable): ApiException = from(e)
    }

    /**
     * ResponseResult defaults its code to ERROR_UNKNOWN, so an envelope without a code reads as
     * 603.
     */
    object ErrorCode {
        const val ERROR_NETWORK = 600
        const val ERROR_NETWORK_TIME_OUT = 601
        const val ERROR_JSON = 602
        const val ERROR_UNKNOWN = 603
    }
}
