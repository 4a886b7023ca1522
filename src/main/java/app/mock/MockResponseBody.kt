/*
 * Provides an OkHttp response body that serves mock data, looking up MockRegistry by the request
 * URL's encoded path each time the body or content type is read. A path with no entry gets a fixed
 * success JSON body with the JSON media type.
 */
package app.mock

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer
import okio.source
import java.io.ByteArrayInputStream
import java.io.InputStream

class MockResponseBody(private val request: Request) : ResponseBody() {
    companion object {
        @JvmField
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }

    private fun getInputStream(): InputStream {

        val path = request.url.encodedPath
        val mocks = MockRegistry.instance.mocks

        return if (mocks.containsKey(path)) {
            val mockResponse = mocks[path]
            val dataString = mockResponse?.dataString
            // A matched entry whose data is null produces an empty body.
            ByteArrayInputStream(dataString!!.toByteArray(Charsets.UTF_8))
        } else {
            ByteArrayInputStream(
                "{\"code\":200,\"message\":\"ok\",\"data\":{}}".toByteArray(
                    Charsets.UTF_8
                )
            )
        }
    }

    override fun contentLength(): Long {
        // -1 tells OkHttp the length is unknown.
        return -1L
    }

    override fun contentType(): MediaType? {
        val path: String = request.url.encodedPath

        val mocks = MockRegistry.instance.mocks
        if (mocks.containsKey(path)) {
            val contentType = mocks[path]?.contentType
            // A matched entry without a contentType yields a null media type rather than JSON.
            return contentType?.toMediaType()
        }
        return JSON_MEDIA_TYPE
    }

    override fun source(): BufferedSource {
        return getInputStream().source().buffer()
    }
}
