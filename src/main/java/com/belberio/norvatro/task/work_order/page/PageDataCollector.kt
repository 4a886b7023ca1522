/*
 * Gathers result maps from a list of collectors into one flow. A collector's own flow is used
 * unless interceptors holds an entry for its exact runtime class with a hook set, in which case
 * that entry's flow replaces it. The flows are combined, so each new emission hands the latest
 * result of every collector, in list order, to a combiner. Interceptors must be registered before
 * the flows are built, since the map is read only then.
 */
package com.belberio.norvatro.task.work_order.page

import androidx.collection.ArrayMap
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.FormDataGroup
import com.belberio.lib.utils.Logger
import common.emptyDataMap
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * 用于从page中取到值
 */
class PageDataCollector(private val collectors: List<Collector>) {
    companion object {
        fun create(dataProvider: PageDataProvider<FormDataGroup>): PageDataCollector {
            return PageDataCollector(dataProvider.extractCollectorItems())
        }
    }

    /**
     * Keys are concrete classes, so a subclass needs its own entry, and collectBy and
     * collectByTransform adapt typed handlers into CollectInterceptor hooks.
     */
    val interceptors = ArrayMap<Class<*>,CollectInterceptor>()

    fun <R> combineInternal(combiner: (Array<Result<HashMap<String, Any?>>>) -> R): Flow<R> {
        val flows = collectors.map { collector ->
            val interceptor = interceptors[collector::class.java]
            val useInterceptor = interceptor?.takeIf { it.hasInterceptor() }
            useInterceptor?.intercept(collector) ?: collector.collect()
        }
        return if (flows.isNotEmpty()) {
            // combine waits until every flow has emitted once, so one flow that never emits holds
            // back all output.
            combine(flows) { resultsArray -> combiner(resultsArray) }
        } else {
            Logger.log("PageDataCollector", "collector is empty. 该page没有需要收集的card")
            // With no collectors, the combiner still receives one empty success, so callers always
            // get an array with at least one element.
            flowOf(combiner(arrayOf(Result.success(emptyDataMap()))))
        }
    }

    fun combineCollect(checker:(Array<Result<HashMap<String, Any?>>>) -> Result<HashMap<String, Any?>>): Flow<Result<HashMap<String, Any?>>>
        = combineInternal { checker(it) }

    /**
     * 不做合并处理, 直接返回所有collector的结果
     */
    fun sourceCollect(): Flow<Array<Result<HashMap<String, Any?>>>> = combineInternal { it }

    /**
     * 将按类型T处理的拦截方法包装为接收Any的拦截方法
     */
    inline fun <reified T : Collector> collectBy(noinline interceptor: (T) -> Result<HashMap<String, Any?>>): (Any) -> Result<HashMap<String, Any?>> =
        { interceptor(it as T) }

    /**
     * 将按类型T处理的suspend transform包装为接收Any的transform
     */
    inline fun <reified T : Collector> collectByTransform(noinline transform: suspend (FlowCollector<Result<HashMap<String, Any?>>>, T) -> Unit)
            : suspend (FlowCollector<Result<HashMap<String, Any?>>>, Any) -> Unit =
        { flow, collector -> transform(flow, collector as T) }

    /**
     * 用于从page中取到值的collector
     */
    fun interface Collector {
        fun collect(): Flow<Result<HashMap<String, Any?>>>
    }

    interface  CollectStatus {
        fun isReady():Boolean
        fun isComplete():Boolean
    }
}
