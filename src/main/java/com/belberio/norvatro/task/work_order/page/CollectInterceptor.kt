/*
 * Wraps one collector in a flow of result maps through whichever optional hook is set: a plain
 * function whose return is emitted once, or a suspend transform that emits through the flow's
 * collector itself. With neither hook set, it emits one success wrapping emptyDataMap().
 */
package com.belberio.norvatro.task.work_order.page

import common.emptyDataMap
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * 收集时拦截
 *
 * 拦截时有两种方式: 一种是非suspend 返回Result, 一种是suspend fun transform
 */
class CollectInterceptor(
    private val interceptor:((Any) -> Result<HashMap<String, Any?>>)? = null,
    private val transform:(suspend (FlowCollector<Result<HashMap<String, Any?>>>, Any) -> Unit)? = null) {

    /**
     * 拦截Collector
     * @return 返回一个flow
     */
    fun intercept(it: Any): Flow<Result<HashMap<String, Any?>>> = when {
        // This hook is checked first, so when both hooks are given the transform is never used.
        interceptor != null -> flow { emit(interceptor.invoke(it)) }
        transform != null -> flow { transform.invoke(this, it) }
        else -> flowOf(Result.success(emptyDataMap()))
    }

    fun hasInterceptor() = interceptor != null || transform != null
}
