/*
 * Collects a cache key, optional read and save functions, a strategy code and an expiry. Setters
 * return the same builder for chaining. build wraps the builder without copying it, so setter
 * calls made later still change strategies already built.
 */
package com.belberio.lib.common.cache

/**
 * @desc: 缓存策略-配置
 */
data class CacheStrategyBuilder<T>(
    val cacheKey: String,
    var read: ((String) -> CacheTarget<T>?)? = null,
    var save: ((String, CacheTarget<T>) -> Unit)? = null,
    var strategy: Int = 0,
    var expired: Long = 0L,
) {

    /**
     * 设置读取方式 [String:CacheTarget.data]
     */
    fun setReadFun(read: (String) -> CacheTarget<T>?): CacheStrategyBuilder<T> {
        this.read = read
        return this
    }

    fun setSaveFun(save: (String, CacheTarget<T>) -> Unit): CacheStrategyBuilder<T> {
        this.save = save
        return this
    }

    fun setStrategy(strategy: Int, expired: Long = 0L): CacheStrategyBuilder<T> {
        // strategy 3 without a positive expiry falls back to 0
        if (3 == strategy && expired <= 0L) {
            this.strategy = 0
            return this
        }
        this.strategy = strategy
        this.expired = expired
        return this
    }

    fun build(): CacheStrategy<T> {
        return FlowCacheStrategy(this)
    }
}
