package mock

import java.net.HttpURLConnection
import mockdata.MockRegistry
import mockdata.MockResponseBody
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Mock 拦截器
 */
abstract class MockInterceptor : Interceptor {

    /**
     * Return true to answer this request from the registry; false always sends it to the network.
     */
    abstract fun shouldMock(request: Request): Boolean

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!shouldMock(chain.request())) {
            return chain.proceed(chain.request())
        }

        // Lookup is by host alone, so every path and method on a registered host gets the same
        // mock.
        val host = chain.request().url().host()
        val mockResponse = MockRegistry.instance.mockDataMap

        return if (mockResponse.containsKey(host)) {
            val mockDataModel = mockResponse[host]
            val builder = Response.Builder()
            builder.request(chain.request())
            builder.protocol(Protocol.HTTP_1_1)
            // 注入Mock Response的header
            mockDataModel?.headers?.forEach {
                builder.header(it.key, it.value)
            }
            // A null entry still yields a response with status 200 and an empty message.
            builder.code(mockDataModel?.code ?: HttpURLConnection.HTTP_OK)
            // The registry body string becomes the status message; the response body is built from
            // the request.
            builder.message(mockDataModel?.body ?: "")
            builder.body(MockResponseBody(chain.request()))
            builder.build()
        } else {
            chain.proceed(chain.request())
        }
    }
}
