/*
 * Sends only the first value through the shared emitted flag, but still saves every value the
 * predicate accepts, including values that are never sent downstream.
 */
package com.belberio.lib.common.cache

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector

class OnceCollector<T>(
    private val emitted: AtomicBoolean,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
    private val cache: CacheStrategy<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // 如果从来没发送过数据, 往下游发送
        if (emitted.compareAndSet(false, true)) {
            downstream.emit(value)
        }

        // 如果满足缓存条件，进行缓存保存
        if (predicate(value)) {
            cache.save(value)
        }
    }
}
