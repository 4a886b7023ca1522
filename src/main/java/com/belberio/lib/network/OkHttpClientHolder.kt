/*
 * Wraps an OkHttpClient so it can be passed as HttpClientHolder.
 */
package com.belberio.lib.network

import okhttp3.OkHttpClient

class OkHttpClientHolder(val okhttpClient: OkHttpClient) : HttpClientHolder
