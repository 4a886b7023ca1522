package mock

import java.net.HttpURLConnection
import app.mock.MockRegistry
import app.mock.MockResponseBody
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

        // Looked up by the encoded path, the key MockResponseBody reads the body under.
        val path = chain.request().url.encodedPath
        val mockResponse = MockRegistry.instance.mocks

        return if (mockResponse.containsKey(path)) {
            val mockDataModel = mockResponse[path]
            val builder = Response.Builder()
            builder.request(chain.request())
            builder.protocol(Protocol.HTTP_1_1)
            // 注入Mock Response的header
            mockDataModel?.headers?.forEach {
                builder.header(it.key, it.value)
            }
            // A null entry still yields a response with status 200 and an empty message.
            builder.code(mockDataModel?.code ?: HttpURLConnection.HTTP_OK)
            // The mock's message becomes the status message; the response body is built from the
            // request.
            builder.message(mockDataModel?.message ?: "")
            builder.body(MockResponseBody(chain.request()))
            builder.build()
        } else {
            chain.proceed(chain.request())
        }
    }
}
