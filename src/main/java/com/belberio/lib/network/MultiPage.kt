package com.belberio.lib.network

import java.io.Serializable

/** One page of a paged list as the server sends it. */
data class MultiPage<T>(
    val list: List<T>? = null,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
    val pages: Int = 0,
) : Serializable
