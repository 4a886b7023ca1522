/*
 * Turns a Retrofit Call into a cold Flow that emits one value per collection, which is either the
 * raw Response, its body, or a ResponseResult.
 */
package com.belberio.lib.network.flow

import com.belberio.lib.network.ResponseResult
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

class FlowCallAdapter<R : Any>(
    private val responseType: Type,
    private val context: CoroutineContext?,
    private val wrapsResponseResult: Boolean,
    private val unwrapsBody: Boolean
) : CallAdapter<R, Any> {

    override fun responseType(): Type = responseType
    override fun adapt(originalCall: Call<R>): Any {
        val flow = flow<Response<out R>> {
            // A Retrofit Call runs only once, so each collection works on a fresh clone.
            val call = originalCall.clone()
            // execute() blocks, running on the collector's context unless a context is applied
            // below.
            val response: Response<out R> = try {
                call.execute()
            } catch (e: Throwable) {
                // Exceptions are converted into an emitted response instead of failing the flow.
                TimeRangeParts.errorResponse(e)
            }
            emit(response)
        }.run {
            // On success this emits the body; on failure it emits a ResponseResult built from the
            // HTTP code and the error text, which falls back to the message or "error".
            if (wrapsResponseResult) map { response: Response<out R> ->
                if (response.isSuccessful) response.body()
                else {
                    val errorBody = try {
                        response.errorBody()?.string()
                    } catch (e: Exception) {
                        response.message() ?: "error"
                    }
                    ResponseResult<Any>(response.code(), errorBody, null)
                }
            }
            else
            if (unwrapsBody) map { response: Response<out R> -> response.body() }
            else this
        }

        return context
            ?.let { flow.flowOn(it) }
            ?: flow
    }
}
