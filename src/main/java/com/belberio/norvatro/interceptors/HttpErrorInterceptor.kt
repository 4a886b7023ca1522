/*
 * Inspects the JSON body of successful HTTP responses for a business code between 400 and 599
 * inclusive. Any such response is reported with its method, host, code and body, and every
 * response is still passed on to the caller.
 */
package com.belberio.norvatro.interceptors

import app.report.ErrorReportManager
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

/**
 * @Description 接口错误拦截器
 */
class HttpErrorInterceptor : Interceptor {

    // 需要上报的错误码
    private val errorCodeRange = arrayOf(400, 599)

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        var response = chain.proceed(request)

        // Responses that did not reach the network, such as cache hits, are returned untouched.
        if (response.networkResponse == null) {
            return response
        }

        if (response.isSuccessful) {

            // string() consumes the body, so the response is rebuilt below with the text that was
            // read.
            val body = response.body?.string()

            if (body != null && isErrorResponse(body)) {
                val method = request.method
                val host = request.url.host
                val code = parseCode(body)
                ErrorReportManager.reportHttpException(
                    method, host, code?.toString(), body
                )
            }

            response = response.newBuilder().body(body?.toResponseBody()).build()
        }

        return response
    }


    private fun parseCode(body: String?): Int? {
        if (body == null) return null
        return try {
            // optInt gives 0 when code is absent, which isErrorResponse treats as not an error,
            // while non-JSON bodies throw and give null.
            return JSONObject(body).optInt("code")
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The code is checked against the bounds held in errorCodeRange.
     */
    private fun isErrorResponse(body: String?): Boolean {
        val code = parseCode(body)
        if (code != null) {
            return code in errorCodeRange[0]..errorCodeRange[1]
        }
        return false
    }
}
