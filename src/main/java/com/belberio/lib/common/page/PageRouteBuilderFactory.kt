package com.belberio.lib.common.page

/**
 * Hands out a new PageRouteBuilder on each call, since that class's constructor is internal.
 */
object PageRouteBuilderFactory {
    fun newBuilder(): PageRouteBuilder {
        return PageRouteBuilder()
    }

}
