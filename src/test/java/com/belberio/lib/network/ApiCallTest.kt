/*
 * Checks two network helpers: apiCall turning an HTTP error thrown by its block into a failed
 * result, and safeGson parsing past a field of the wrong JSON shape.
 */
package com.belberio.lib.network

import android.app.Application
import com.belberio.lib.network.gson.safeGson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallTest {

    @Test
    fun serverErrorBecomesApiExceptionResult() = runBlocking {
        // A 500 response with body "down"; the result carries ERROR_UNKNOWN, not the status 500,
        // and no data.
        val result = apiCall<String> {
            throw HttpException(Response.error<String>(500, "down".toResponseBody()))
        }
        assertFalse(result.isSuccess)
        assertEquals(ApiException.ErrorCode.ERROR_UNKNOWN, result.code)
        assertEquals(null, result.data)
    }

    /**
     * All parameters have defaults, so Kotlin gives the class a no-argument constructor.
     */
    private class Item(val name: String? = null, val id: Int = 0)

    @Test
    fun aFieldOfAnotherShapeIsSkippedAndTheRestParsed() {
        /**
         * name arrives as an array instead of a string, yet id is still read as 3.
         */
        assertEquals(3, safeGson().fromJson("""{"name":["a","b"],"id":3}""", Item::class.java).id)
    }
}
