/*
 * Copies the X-B3-TraceId response header into JSON error bodies. After the call returns, a
 * response with that header has its body read as text. If the text parses as a JSON object whose
 * code is not 200, a TraceId field is added to it.
 */
package app.net.interceptor

import com.belberio.lib.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class TraceIdInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val originalBody = response.body
        var newBody = originalBody
        response.header("X-B3-TraceId")?.let { traceId ->
            // 获取响应体的内容
            var responseBodyString = originalBody?.string()
            val mediaType = originalBody?.contentType()
                try {
                    if (responseBodyString != null) {
                        val responseJson = JSONObject(responseBodyString)
                        // A missing code counts as 200, so a body without a code field is left as
                        // it is.
                        val code = responseJson.optInt("code", 200)
                        if(code != 200){
                            val newResponseJson = responseJson.put("TraceId", traceId)
                            responseBodyString = newResponseJson.toString()
                        }
                    }
                } catch (e: Exception) {
                    Logger.d("TraceIdInterceptor", e.message.toString())
                }
            // string() consumed the original body, so whenever the header is present a new body is
            // built from the text, changed or not, with the original media type.
            newBody = responseBodyString?.toResponseBody(mediaType)
        }
        return response.newBuilder().body(newBody).build()
    }

}
