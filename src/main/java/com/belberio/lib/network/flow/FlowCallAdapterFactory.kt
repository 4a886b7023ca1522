/*
 * Lets Retrofit service methods return Flow by choosing a FlowCallAdapter from the Flow's type
 * argument. The factory decides which type the converter parses and whether the adapter emits the
 * raw Response, a ResponseResult, or the bare body. The optional context is passed through to
 * every adapter it creates.
 */
package com.belberio.lib.network.flow

import com.belberio.lib.network.ResponseResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

class FlowCallAdapterFactory(private val context: CoroutineContext?) : CallAdapter.Factory() {

    companion object {
        fun create(context: CoroutineContext?) = FlowCallAdapterFactory(context)
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the other call adapter factories.
        if (getRawType(returnType) != Flow::class.java) return null
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("Flow return type must be parameterized" + " as Flow<Foo> or Flow<? extends Foo>")
        }

        // For example, Flow<Response<User>> parses User and emits the Response, while Flow<User>
        // parses User and emits only the body.
        val element: Type = getParameterUpperBound(0, returnType)
        val unwrapsBody: Boolean
        val wrapsResponseResult: Boolean
        val responseType: Type
        if (getRawType(element) == Response::class.java) {
            check(element is ParameterizedType) {
                "Response must be parameterized as Response<Foo> or Response<? extends Foo>"
            }
            responseType = getParameterUpperBound(0, element)
            unwrapsBody = false
            wrapsResponseResult = false
        } else if (getRawType(element) == ResponseResult::class.java) {
            check(element is ParameterizedType) {
                "ResponseResult must be parameterized as ResponseResult<Foo> or ResponseResult<? extends Foo>"
            }
            // The converter parses the whole ResponseResult<Foo>, so successful bodies already
            // have the wrapped type.
            responseType = element
            unwrapsBody = false
            wrapsResponseResult = true
        } else {
            responseType = element
            unwrapsBody = true
            wrapsResponseResult = false
        }

        return FlowCallAdapter<Any>(responseType, context, wrapsResponseResult, unwrapsBody)
    }
}
