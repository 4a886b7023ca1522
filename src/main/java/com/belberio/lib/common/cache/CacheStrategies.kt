package com.belberio.lib.common.cache

/**
 * 创建一个缓存策略
 */
fun <T> create(cacheKey: String): CacheStrategyBuilder<T> = CacheStrategyBuilder(cacheKey)
