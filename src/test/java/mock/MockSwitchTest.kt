package mock

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.mock.MockRegistry
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MockSwitchTest {

    @Test
    fun mockSwitchAnswersFromTheDemoFileByPath() {
        MockRegistry.instance.loadMocks(RuntimeEnvironment.getApplication(), "")
        val client = OkHttpClient.Builder().addInterceptor(ConstantMockInterceptor(true)).build()
        // Nothing listens on this port: only the mock can answer.
        val request = Request.Builder().url("http://127.0.0.1:9/joy_workorder/config/isOpenGrid").build()

        client.newCall(request).execute().use { response ->
            assertEquals(200, response.code)
            assertEquals("OK", response.message)
            assertEquals("{\"code\":200,\"message\":\"mock\",\"data\":true}", response.body!!.string())
        }
    }
}
