/*
 * Runs a flow under a cache strategy: the number getStrategy returns decides whether stored data
 * is sent before, after or instead of upstream values. cacheControl erases the types to Any? and
 * passes its collector to CacheControlBlock. CacheControlBlock then picks one of the collector
 * classes, and that collector saves the values the predicate accepts.
 */
package com.belberio.lib.common.cache

import com.belberio.lib.network.ResponseResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Runs this flow under [cache]'s strategy; only values that [predicate] accepts are saved. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.cacheControl(
    cache: CacheStrategy<T>,
    predicate: suspend (T) -> Boolean = { it != null && (it !is ResponseResult<*> || it.isSuccess) }
): Flow<T> = flow {
    // These unchecked casts line up because the strategy, the flow and the predicate all come in
    // with the same T.
    CacheControlBlock(cache as CacheStrategy<Any?>, this@cacheControl, predicate as suspend (Any?) -> Boolean)(
        this as FlowCollector<Any?>
    )
}

class CacheControlBlock(
    private val flowCache: CacheStrategy<Any?>,
    private val flow: Flow<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val policy = flowCache.getStrategy()

        when (policy) {
            // 先发送有效缓存，再收集上游
            1 -> {
                val cached = flowCache.read()
                if (cached != null && cached.cacheValid()) {
                    cached.target?.let { collector.emit(it) }
                }

                flow.collect(PredicateSaveCollector(collector, predicate, flowCache))
            }

            // 收集上游，不满足缓存条件时补发有效缓存
            2 -> {
                flow.collect(PredicateSaveOrCachedCollector(collector, predicate, flowCache))
            }

            // 有效缓存存在时只发送缓存，否则收集上游
            3 -> {
                // On a valid hit the upstream flow is never collected, so nothing new is fetched
                // or saved.
                val cached = flowCache.read()
                if (cached != null && cached.cacheValid()) {
                    cached.target?.let { collector.emit(it) }
                } else {
                    flow.collect(SaveOnMatchCollector(collector, predicate, flowCache))
                }
            }

            // 缓存与上游数据合计只往下游发送一次
            4 -> {
                // This flag is shared with OnceCollector, so once the cache sends a value,
                // upstream values are only saved and never sent. For example, a valid cache
                // followed by two fresh values gives one emission and up to two saves.
                val emitted = AtomicBoolean(false)

                val cached = flowCache.read()
                if (cached != null && cached.cacheValid()) {
                    cached.target?.let {
                        if (emitted.compareAndSet(false, true)) collector.emit(it)
                    }
                }

                flow.collect(OnceCollector(emitted, collector, predicate, flowCache))
            }

            else -> {
                // 默认直接透传
                flow.collect(ForwardingCollector(collector))
            }
        }
    }
}
