/*
 * Rewrites each request that carries Cache-Control directives so it bypasses the cache and goes to
 * the network, logging the request before and after the rewrite. Requests with no directives,
 * whose CacheControl prints as empty, are passed on unchanged.
 */
package app.net.interceptor

import android.util.Log
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * force network
 */
class NetworkCacheInterceptor : Interceptor {


    /**
     * 添加头部
     */
    fun forceNetworkRequest(request: Request): Request {
        return request.newBuilder()
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()
    }

    /**
     * debug info
     */
    fun describeRequest(request: Request): String {
        val url = request.url
        val cacheControl = request.cacheControl
        return "$url Cache-Control: $cacheControl"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        val request = this.request()
        request.cacheControl.also { controlValue ->
            if (controlValue.toString().isNotEmpty()) {
                Log.d(
                    TAG,
                    "${describeRequest(request)} on Network"
                )

                // FORCE_NETWORK replaces the whole Cache-Control, so directives such as max-stale
                // from the original request do not reach the next interceptor.
                val newRequest = forceNetworkRequest(request)
                Log.d(
                    TAG,
                    "new request ${describeRequest(newRequest)} on Network"
                )
                return@intercept proceed(newRequest) // 执行新的请求
            }
        }
        proceed(request) // 继续往下走
    }

    companion object {
        private const val TAG = "CacheInterceptor"
    }
}
