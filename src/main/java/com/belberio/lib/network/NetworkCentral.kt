/*
 * Builds a registry of named OkHttp and Retrofit pairs. Builder gathers interceptors, factories
 * and OkHttp settings; build() then appends the defaults, asks the caller for an HttpHost by host
 * type, and creates the client and Retrofit from it. Each instance is stored in a process-wide map
 * keyed by its host name, and setDefaultCentral also stores it under "default". An instance must
 * be stored before get is called for that key.
 */
package com.belberio.lib.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class NetworkCentral private constructor(
    val okHttpClient: OkHttpClient,
    val retrofit: Retrofit,
    val host: HttpHost,
    val debug: Boolean
) {

    /**
     * Wraps the same client, so code that only knows HttpClientHolder can still receive it.
     */
    val networkClient: HttpClientHolder = OkHttpClientHolder(okHttpClient)

    companion object {

        private val centrals: MutableMap<String, NetworkCentral> = mutableMapOf()

        // Uses !!, so asking for a name that was never registered throws NullPointerException
        // instead of returning null.
        fun get(name: String = "default"): NetworkCentral =
            centrals[name]!!

        // The same instance becomes reachable under both "default" and its host name.
        internal fun setDefaultCentral(central: NetworkCentral) {
            centrals["default"] = central
            register(central)
        }

        fun setHostType(context: Context, hostType: Int) {
            com.belberio.lib.network.setHostType(context, hostType)
        }

        // A later central with the same host name replaces the earlier entry.
        fun register(central: NetworkCentral) {
            centrals[central.host.name] = central
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun <T : Any> createService(clz: Class<T>): T = retrofit.create(clz)

    class Builder(context: Context) {

        private val context = context

        private var okHttpBuilder: OkHttpClient.Builder = context.createOkHttpBuilder()
        private var retrofitBuilder: Retrofit.Builder = Retrofit.Builder()

        private var debug = false

        fun setDebug(enabled: Boolean) = apply {
            debug = enabled
        }

        fun addInterceptors(interceptors: List<Interceptor>) = apply {
            interceptors.forEach { okHttpBuilder.addInterceptor(it) }
        }

        fun addNetworkInterceptors(interceptors: List<Interceptor>) = apply {
            interceptors.forEach { okHttpBuilder.addNetworkInterceptor(it) }
        }

        fun configureOkHttp(configure: OkHttpClient.Builder.() -> Unit) = apply {
            okHttpBuilder.configure()
        }

        fun addCallAdapterFactories(adapters: List<CallAdapter.Factory>) = apply {
            adapters.forEach { retrofitBuilder.addCallAdapterFactory(it) }
        }

        fun addConverterFactories(converters: List<Converter.Factory>) = apply {
            converters.forEach { retrofitBuilder.addConverterFactory(it) }
        }

        // Defaults are added after anything the caller supplied, and Retrofit consults factories
        // in the order they were added, so caller factories take precedence.
        fun build(httpHostCall: (hostType: Int) -> HttpHost): NetworkCentral {
            addCallAdapterFactories(defaultCallAdapterFactories())
            addConverterFactories(defaultConverterFactories())
            if (debug) {
                addInterceptors(debugInterceptors())
            }
            addNetworkInterceptors(defaultNetworkInterceptors())
            // Only debug builds use the stored host type; otherwise type 0 is used.
            val httpHost = httpHostCall(if (debug) getHostType(context) else 0)
            val okhttpClient = okHttpBuilder.build()
            // Retrofit rejects a base URL it cannot parse, so the host returned by httpHostCall
            // must carry a valid httBaseUrl.
            val retrofit = retrofitBuilder
                .baseUrl(httpHost.httBaseUrl)
                .client(okhttpClient)
                .build()
            return NetworkCentral(okhttpClient, retrofit, httpHost, debug = debug)
        }
    }
}
