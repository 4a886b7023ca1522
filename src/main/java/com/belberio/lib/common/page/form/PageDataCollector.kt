/*
 * Gathers results from page cards that implement Collectable and merges them into one flow. For
 * each collector it uses the flow from a CollectInterceptor registered under the collector's class
 * if that interceptor reports one through hasInterceptor, and otherwise the collector's own
 * collect. It then combines these flows so that a transform sees one result per collector.
 * Interceptors must be in the map before combineCollect or sourceCollect is called, because the
 * flows are picked at that time.
 */
package com.belberio.lib.common.page.form

import androidx.collection.ArrayMap
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * 同时收集多个下层 collector 的数据
 */
class PageDataCollector(
    val collectors: List<Collectable>,
) {
    companion object {
        /**
         * Collectors are the provider's card view models that implement Collectable, kept in the
         * provider's order, and the interceptor map starts empty.
         */
        fun create(dataProvider: PageDataProvider<CardGroupAdapter>): PageDataCollector {
            val collectors = dataProvider.filterCollectors()
            return PageDataCollector(collectors)
        }
    }

    /**
     * The map is keyed by a collector's exact runtime class, so an interceptor registered for a
     * parent class is not used for a subclass.
     */
    val interceptors = ArrayMap<Class<*>, CollectInterceptor>()

    interface Collectable {
        fun collect(): Flow<Result<HashMap<String, Any?>>>
    }

    /**
     * 合并多个 Collectable 的数据收集。通过 [combine] 将多个 Collectable 的数据合在一起，
     * 所有的 Collectable 都发射过数据后才会发射，结果交给 [checker] 处理
     */
    fun combineCollect(checker: (Array<Result<HashMap<String, Any?>>>) -> Result<HashMap<String, Any?>>): Flow<Result<HashMap<String, Any?>>> =
        combineInternal { checker(it) }

    /**
     * 不做处理，直接返回各 collector 的结果
     */
    fun sourceCollect(): Flow<Array<Result<HashMap<String, Any?>>>> =
        combineInternal { it }

    /**
     * 基于 Lambda 直接返回结果，只处理类型为 [T] 的 collector
     */
    inline fun <reified T : Collectable> collectBy(
        noinline interceptor: (T) -> Result<HashMap<String, Any?>>
    ): (Any) -> Result<HashMap<String, Any?>> =
        { it: Any -> interceptor(it as T) }

    /**
     * 基于 Lambda，在 [FlowCollector] 上对类型为 [T] 的 collector 做转换
     */
    inline fun <reified T : Collectable> collectByTransform(
        noinline transform: suspend FlowCollector<Result<HashMap<String, Any?>>>.(value: T) -> Unit
    ): suspend FlowCollector<Result<HashMap<String, Any?>>>.(Any) -> Unit =
        { transform(this, it as T) }

    /**
     * 每个 collector 优先使用已启用的拦截器提供的 flow，否则使用其自身的 collect，再合并所有 flow
     */
    private fun <R> combineInternal(
        transform: (Array<Result<HashMap<String, Any?>>>) -> R
    ): Flow<R> {
        // Flows are added in collector order, so slot i of the array passed to transform holds
        // collector i's latest result.
        val flows = ArrayList<Flow<Result<HashMap<String, Any?>>>>(collectors.size)
        collectors.forEach { collector ->
            val interceptor = interceptors[collector::class.java].takeIf { it?.hasInterceptor() == true }
            // An interceptor's map holds no nulls, so it stands for a map of nullable values.
            @Suppress("UNCHECKED_CAST")
            val flow = interceptor?.intercept(collector) as Flow<Result<HashMap<String, Any?>>>? ?: collector.collect()
            flows.add(flow)
        }

        return if (flows.isNotEmpty()) {
            // combine emits nothing until every flow has emitted once, then emits again with the
            // latest values whenever any flow emits.
            combine(flows) { transform(it) }
        } else {
            Logger.Companion.instance.verbose("PageDataCollector", "collector is empty. 该page没有需要收集的card")
            // With no collectors, transform receives a single success holding an empty map, and
            // the flow emits once.
            flowOf(transform(arrayOf(kotlin.Result.Companion.success(hashMapOf()))))
        }
    }

    interface CollectConfig {
        fun isEnabled(): Boolean
        fun getName(): String
        fun isAvailable(): Boolean
    }
}
