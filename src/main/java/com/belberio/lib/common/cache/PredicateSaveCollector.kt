/*
 * Each value reaches downstream before the predicate and the save run, and a rejected value is
 * still sent.
 */
package com.belberio.lib.common.cache

import kotlinx.coroutines.flow.FlowCollector

// 先往下游发送，满足缓存条件时再保存
class PredicateSaveCollector<T>(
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
