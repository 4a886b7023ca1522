/*
 * Takes the same steps as PredicateSaveCollector: it sends each value downstream, then saves it
 * only when the predicate accepts it.
 */
package com.belberio.lib.common.cache

import kotlinx.coroutines.flow.FlowCollector

class SaveOnMatchCollector<T>(
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
    private val cache: CacheStrategy<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
        if (predicate(value)) {
            cache.save(value)
        }
    }
}
