package com.belberio.lib.common.page.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * 表单校验拦截器。可以返回一个[Result]，或者一个[FlowCollector]。当返回[FlowCollector]时，
 * 拦截器的调用需要手动触发，并需要返回正确的[Result]。看具体如下样例：
 *
 * ```kotlin
 * val interceptor1 = CollectInterceptor {
 *   LogUtils.d("url=> $it")
 *   Result.success(hashMapOf("url" to "/api/load/uploadFile"))
 * }
 * fun onIntercept(
 *         FlowCollector
 *     ) {
 *     flow {
 *      api.load().uploadFile(signList)
 *         .filter { it.isNotEmpty() }
 *         .map { // 数组以逗号隔开
 *             flowOf(Result.success(hashMapOf(field!! to it.joinToString(","))))
 *         }.collect {
 *             emit(it)
 *         }
 *   }
 * }
 * ```
 *
 * @param interceptor 拦截方法，直接返回拦截结果
 * @param transform 拦截方法转换，返回一个[FlowCollector]，表单会收集该[FlowCollector]的结果
 */
class CollectInterceptor(
    /**
     * 拦截器。可以直接返回整个表单的校验结果，或者使用可收集的方法[transform]，在拦截器里自行通过flow收集
     */
    val interceptor: ((rowModel: Any) -> Result<HashMap<String, Any>>)? = null,
    val transform: (suspend FlowCollector<Result<HashMap<String, Any>>>.(rowModel: Any) -> Unit)? = null
) {
    /**
     * interceptor wins when both are set, and transform is then never run; with neither set, a
     * single success carrying an empty map is emitted.
     */
    fun intercept(value: Any): Flow<Result<HashMap<String, Any>>> {
        return interceptor?.let {
            // The interceptor runs lazily, only once the flow is collected, and runs again on
            // every collection.
            flow { emit(it.invoke(value)) }
        } ?: transform?.let { flow { it.invoke(this, value) } }
        ?: flowOf(Result.success(HashMap<String, Any>()))
    }

    /**
     * Reports whether either hook is set, since intercept still returns a successful flow when
     * none is.
     */
    fun hasInterceptor(): Boolean {
        return interceptor != null || transform != null
    }
}
