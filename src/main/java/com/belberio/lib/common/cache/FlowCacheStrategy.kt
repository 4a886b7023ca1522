/*
 * Turns a builder's settings into cache reads and writes, reading the builder's fields on every
 * call rather than capturing them once. read passes the cache key to the read function; save wraps
 * the value with the current strategy, expiry and save time. If no function is set, read returns
 * null and save does nothing.
 */
package com.belberio.lib.common.cache

import com.belberio.lib.utils.Logger

/**
 * @desc: 缓存策略
 */
class FlowCacheStrategy<T>(
    private val builder: CacheStrategyBuilder<T>,
) : CacheStrategy<T> {

    override fun getStrategy(): Int {
        return builder.strategy
    }

    override fun read(): CacheTarget<T>? {
        Logger.v("flowCache", "read cache ${getStrategy()}")
        return builder.read?.invoke(builder.cacheKey)
    }

    fun getExpired(): Long {
        return builder.expired
    }

    override fun save(value: T) {
        Logger.v("flowCache", "save cache ${getStrategy()}")
        builder.save?.invoke(
            builder.cacheKey,
            CacheTarget(value, getStrategy(), getExpired(), System.currentTimeMillis())
        )
    }
}
