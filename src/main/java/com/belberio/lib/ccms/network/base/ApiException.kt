/*
 * Maps any thrown error to one of four local status codes, 600 to 603, so a failed request can be
 * turned into an RspResult with null data.
 */
package com.belberio.lib.ccms.network.base

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

// 状态码 600-网络异常 601-网络请求超时 602-数据解析异常 603-其他异常
class ApiException(private val code: Int, override val message: String?, override val cause: Throwable?) :
    RuntimeException(message, cause) {

    companion object {
        // 本类可能生成的全部状态码
        @JvmField
        val errorCodes: List<Int> = listOf(
            ErrorCode.ERROR_NETWORK,
            ErrorCode.ERROR_NETWORK_TIME_OUT,
            ErrorCode.ERROR_JSON,
            ErrorCode.ERROR_UNKNOWN
        )

        fun fromThrowable(e: Throwable): ApiException {
            // Order matters here: SocketTimeoutException and UnknownHostException are both
            // IOExceptions, so they must be tested before the IOException branch. For example, a
            // timeout yields 601, not 600. Anything left unmatched becomes 603.
            return when (e) {
                is HttpException, is UnknownHostException -> ApiException(ErrorCode.ERROR_NETWORK, e.message, e)
                is SocketTimeoutException -> ApiException(ErrorCode.ERROR_NETWORK_TIME_OUT, e.message, e)
                is IOException -> ApiException(ErrorCode.ERROR_NETWORK, e.message, e)
                is JsonParseException, is JSONException -> ApiException(ErrorCode.ERROR_JSON, e.message, e)
                else -> ApiException(ErrorCode.ERROR_UNKNOWN, e.message, e)
            }
        }
    }

    /**
     * Keeps the mapped code and message but no data, so isSuccess and hasData on the result return
     * false.
     */
    fun <T> toRspResult(): RspResult<T> {
        return RspResult(code, this.message, null)
    }

    object ErrorCode {
        //网络异常
        const val ERROR_NETWORK = 600

        //网络超时
        const val ERROR_NETWORK_TIME_OUT = 601

        //Json解析异常
        const val ERROR_JSON = 602

        //未知异常
        const val ERROR_UNKNOWN = 603
    }
}
