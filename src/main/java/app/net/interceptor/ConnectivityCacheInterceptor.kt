/*
 * Makes OkHttp requests that carry Cache-Control directives prefer the network while connected and
 * use the HTTP cache otherwise. intercept first checks connectivity. When offline, offlineRequest
 * rewrites the request so it is served only from cache. When online, the request is rewritten to
 * force the network, and a set of connection and HTTP failures is routed to fallbackToCache, which
 * retries the original request as cache-only. Requests without directives pass through untouched.
 */
package app.net.interceptor

import android.util.Log
import app.util.NetworkUtil
import com.blankj.utilcode.util.Utils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days

/**
 * 断网时从缓存读取，联网请求失败时回退到缓存
 */
class ConnectivityCacheInterceptor : Interceptor {

    /**
     * Builds a cache-only copy that accepts stale entries. OkHttp reports an unset max-stale as
     * -1, so a request without max-stale gets 7 days (604800 seconds), while max-stale=60 keeps
     * 60. With no cached entry, OkHttp answers 504 instead of calling the network.
     */
    fun offlineRequest(request: Request): Request {
        val originMaxStaleSeconds = request.cacheControl.maxStaleSeconds
        val maxStaleSeconds =
            if (originMaxStaleSeconds <= 0) 7.days.inWholeSeconds.toInt() else originMaxStaleSeconds
        return request.newBuilder()
            .cacheControl(
                CacheControl.Builder()
                    .onlyIfCached()
                    .maxStale(maxStaleSeconds, TimeUnit.SECONDS) // 设置缓存时间
                    .build()
            )
            .build()
    }

    /**
     * 添加头部
     */
    private fun forceNetworkRequest(request: Request): Request {
        return request.newBuilder()
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()
    }

    /**
     * debug info
     */
    private fun describeRequest(request: Request): String {
        val url = request.url
        val cacheControl = request.cacheControl
        return "$url Cache-Control: $cacheControl"
    }

    /**
     * Receives the original request, not the forced-network copy, so that request's own max-stale
     * still sets the staleness limit; the exception is only logged.
     */
    fun fallbackToCache(
        request: Request,
        e: Exception,
        chain: Chain
    ): Response {
        val newRequest = offlineRequest(request)
        Log.d(
            TAG,
            "${describeRequest(newRequest)} on CacheOfflineInterceptor Exception $e"
        )
        return chain.proceed(newRequest) // 从缓存中获取数据
    }

    override fun intercept(chain: Chain): Response = chain.run {
        val request = chain.request()
        request.cacheControl.also { controlValue ->
            if (controlValue.toString().isNotEmpty()) {
                if (!NetworkUtil.isNetworkAvailable(Utils.getApp())) {
                    val offlineRequest = offlineRequest(request)
                    Log.d(
                        TAG,
                        "${describeRequest(offlineRequest)} on Disconnected"
                    )
                    return proceed(offlineRequest) // 执行新的请求
                } else {
                    // Only the four caught exception types fall back to cache; any other error
                    // from proceed propagates to the caller.
                    try {
                        val newRequest = forceNetworkRequest(request)
                        Log.d(
                            TAG,
                            "${describeRequest(newRequest)} on Connected"
                        )
                        return proceed(newRequest) // 执行新的请求
                    } catch (e: HttpException) {
                        return fallbackToCache(request, e, chain)
                    } catch (e: ConnectException) {
                        return fallbackToCache(request, e, chain)
                    } catch (e: UnknownHostException) {
                        return fallbackToCache(request, e, chain)
                    } catch (e: SocketTimeoutException) {
                        return fallbackToCache(request, e, chain)
                    }
                }
            }
        }
        proceed(request) // 继续往下走
    }

    companion object {
        private const val TAG = "CacheInterceptor"
    }
}
