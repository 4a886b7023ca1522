/*
 * Holds five fixed HttpHost instances, numbered 0 to 4, and lets callers pick one of them by that
 * number.
 */
package com.belberio.lib.common.network

import com.belberio.lib.network.HttpHost

object NetworkEnvironment {
    @JvmField
    val PUBLIC = HttpHost(
        0, "PUBLIC",
        "https://app.example/",
        "app-bucket",
        "https://web.example"
    )
    @JvmField
    val DEV = HttpHost(
        1, "DEV",
        "http://app-dev.example/",
        "app-bucket-dev",
        "https://web-test.example"
    )
    @JvmField
    val TEST = HttpHost(
        2, "TEST",
        "https://app-test.example/",
        "app-bucket-dev",
        "https://web-test.example"
    )
    @JvmField
    val UAT = HttpHost(
        3, "UAT",
        "https://app-uat.example/",
        "app-bucket-pre",
        "https://web-uat.example"
    )
    @JvmField
    val YAPI = HttpHost(
        4, "YAPI",
        "http://mock.example/mock/283/",
        "app-bucket-dev",
        "https://web-uat.example"
    )

    /**
     * Each index matches the first argument of the host it returns. Any other value, such as 7 or
     * -1, falls back to PUBLIC.
     */
    fun fromIndex(index: Int) = when (index) {
        0 -> PUBLIC
        1 -> DEV
        2 -> TEST
        3 -> UAT
        4 -> YAPI
        else -> PUBLIC
    }
}
