/*
 * Holds the generic response envelope parsed with Gson, plus apiCall, which runs a request and
 * turns any exception into an envelope through ApiException.
 */
package com.belberio.lib.ccms.network.base

import com.belberio.lib.ccms.utils.CcmsLog
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

data class RspResult<T>(
    @SerializedName("code") private var code: Int?,
    @SerializedName("message") private var message: String?,
    @SerializedName("data") private var data: T?
) : Serializable {

    companion object

    /**
     * Puts the message first and the code in brackets, so message "timeout" with code 601 gives
     * "timeout[601]".
     */
    fun formatMessage(): String {
        return "$message[$code]"
    }

    fun getData(): T? {
        return data
    }

    /**
     * Both 200 and 0 count as success, and a null code does not.
     */
    fun isSuccess(): Boolean {
        return code == 200 || code == 0
    }

    fun hasData(): Boolean {
        return isSuccess() && data != null
    }
}

/**
 * 把接口请求错误统一捕获下，保证rspResult 返回值
 */
suspend fun CoroutineScope.apiCall(call: suspend CoroutineScope.() -> RspResult<Any>): RspResult<Any> {
    // The inner scope lets failures of children launched by call reach this catch.
    return coroutineScope {
        try {
            call()
        } catch (e: Throwable) {
            CcmsLog.debug("CCMSHttp", "apiCall error", e)
            ApiException.fromThrowable(e).toRspResult<Any>()
        }
    }
}
