/*
 * Sends each upstream value and saves it when it is accepted. When a value is rejected and the
 * cache is valid, the stored target is sent right after it.
 */
package com.belberio.lib.common.cache

import kotlinx.coroutines.flow.FlowCollector

class PredicateSaveOrCachedCollector<T>(
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
    private val cache: CacheStrategy<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
        if (predicate(value)) {
            cache.save(value)
        } else {
            val cached = cache.read()
            if (cached?.cacheValid() == true) {
                cached.target?.let { downstream.emit(it) }
            }
        }
    }
}
