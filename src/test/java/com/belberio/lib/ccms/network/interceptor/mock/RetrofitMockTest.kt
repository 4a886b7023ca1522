/*
 * Checks a constant mock interceptor against a stub backend. RetrofitMock.init loads the mock file
 * through the application. Each ask call then sends one GET through a client whose only
 * interceptor is ConstantMockInterceptor, with the switch on or off, and returns the body text.
 */
package com.belberio.lib.ccms.network.interceptor.mock

import android.app.Application
import mock.ConstantMockInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitMockTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * A new client per call, so the switch set for one request never carries into the next; use
     * closes the response after reading.
     */
    private fun ask(mockOn: Boolean, path: String): String {
        val client = OkHttpClient.Builder().addInterceptor(ConstantMockInterceptor(mockOn)).build()
        return client.newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().use {
            it.body!!.string()
        }
    }

    @Test
    fun withTheMockSwitchOnTheMockFileAnswersAndOffTheServerDoes() {
        RetrofitMock.init(RuntimeEnvironment.getApplication(), "mock_demo.json")

        val mocked = """{"code":200,"message":"mock","data":true}"""
        // With the switch on, a path held in mock_demo.json is answered with exactly this JSON.
        assertEquals(mocked, ask(true, "joy_workorder/config/isOpenGrid"))
        // Switched off, or for a path the file doesn't hold, the request reaches the server.
        assertNotEquals(mocked, ask(false, "joy_workorder/config/isOpenGrid"))
        // The stub's answer for a path it doesn't serve contains "no such endpoint", so this shows
        // the request went to the server.
        assertTrue(ask(true, "no/such/mock").contains("no such endpoint"))
    }
}
