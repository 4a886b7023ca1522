package com.belberio.lib.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's envelope: {code, message, data}. Code 200 is success; the codes
 * ApiException.errorCodes() lists stand for failures that never reached the server.
 */
data class ResponseResult<T>(
    @JvmField @SerializedName("code") val code: Int = ApiException.ErrorCode.ERROR_UNKNOWN,
    @JvmField @SerializedName("message") val message: String? = null,
    @JvmField @SerializedName("data") val data: T? = null,
) : Serializable {

    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean get() = code == SUCCESS_CODE

    fun isSuccess(): Boolean = isSuccess
    fun isSuccessful(): Boolean = isSuccess
    val isOk: Boolean get() = isSuccess

    /** A failure of the connection itself (no answer or no answer in time). */
    val isNetworkError: Boolean
        get() = code == ApiException.ErrorCode.ERROR_NETWORK || code == ApiException.ErrorCode.ERROR_NETWORK_TIME_OUT

    val errorCode: Int get() = code
    val errorMessage: String? get() = message

    /** The code and the message together, for the log. */
    val errorDetail: String get() = "[$code] $message"
    val errorMsg: String? get() = message
    val errorInfo: String? get() = message
    val msg: String? get() = message

    fun getData(): T? = data
    fun data(): T? = data
    fun getMessage(): String? = message
    fun message(): String? = message

    /** The data of a successful result, else null. */
    fun getOrNull(): T? = if (isSuccess) data else null

    companion object {
        const val SUCCESS_CODE = 200
    }
}
