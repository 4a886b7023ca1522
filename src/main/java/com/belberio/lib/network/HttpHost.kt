/*
 * Holds a host's registry name and the base URL Retrofit uses.
 */
package com.belberio.lib.network

data class HttpHost(
    val type: Int,
    val name: String,
    val httBaseUrl: String,
    val ossBucket: String,
    val h5BaseUrl: String,
)
