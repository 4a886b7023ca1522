package com.belberio.lib.network

import android.content.Context
import com.belberio.lib.network.flow.FlowCallAdapterFactory
import com.belberio.lib.network.gson.SafeGsonProvider
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The client every central starts from: the app's timeouts, no interceptors yet. */
fun Context.createOkHttpBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
    .connectTimeout(15, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .writeTimeout(30, TimeUnit.SECONDS)

/** Flow<…> service methods run on the IO dispatcher. */
fun defaultCallAdapterFactories(): List<CallAdapter.Factory> = listOf(FlowCallAdapterFactory.create(Dispatchers.IO))

/**
 * Bodies are read with the app's fault-tolerant Gson, through a holder, so adapters registered after
 * the central is built (SafeGsonProvider.registerAdapters) still apply.
 */
fun defaultConverterFactories(): List<Converter.Factory> = listOf(object : Converter.Factory() {
    private val holder = SafeGsonProvider.newHolder()

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        GsonConverterFactory.create(holder.gson).responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ) = GsonConverterFactory.create(holder.gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
})

/** Debug builds log each request and its answer. */
fun debugInterceptors(): List<Interceptor> = listOf(Interceptor { chain ->
    val request = chain.request()
    val response = chain.proceed(request)
    val body = response.peekBody(Long.MAX_VALUE).string()
    HttpLogPrinter(StringBuilder("${request.method} ${request.url} -> ${response.code}\n$body"))
    response
})

fun defaultNetworkInterceptors(): List<Interceptor> = emptyList()
