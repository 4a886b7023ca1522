/*
 * Starts a local stub backend, points the CCMS remote-config service at it through the
 * norvatro.backend system property, then runs the startup provider, init and an app-foreground
 * event before polling for one config node and checking two values. After each test the server is
 * stopped and the property cleared, so later tests see neither.
 */
package com.belberio.lib.ccms

import android.app.Activity
import android.app.Application
import androidx.startup.InitializationProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CCMSServiceTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("norvatro.backend")
    }

    @Test
    fun nodesFromTheServerAreReadByKeyWithTheHitRulesValue() {
        // Set before the startup provider and init run, so the stub's address is in place when
        // they read it.
        System.setProperty("norvatro.backend", server.baseUrl())
        // What the manifest's androidx.startup provider does when the process starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.belberio.norvatro.androidx-startup")
        CCMSService.instance.init(
            RuntimeEnvironment.getApplication(),
            CCMSConfig().apply { getProperties = { mapOf("grayDay" to "true") } }
        )
        // The app comes to the foreground: CCMS checks the server at once.
        Robolectric.buildActivity(Activity::class.java).setup()
        // Runs the main-thread work queued by the activity's lifecycle, so the foreground event
        // reaches CCMS before polling starts.
        ShadowLooper.idleMainLooper()

        // Polls every 100 ms until the node arrives, with withTimeout bounding the wait at 10
        // seconds.
        val gray = runBlocking {
            withTimeout(10_000) {
                var value = CCMSService.instance.getValue("AppConfig/grayTurnOn")
                while (value == null) {
                    Thread.sleep(100)
                    value = CCMSService.instance.getValue("AppConfig/grayTurnOn")
                }
                value
            }
        }
        // getProperties supplies grayDay=true, and with it the served node is expected to read
        // true.
        assertEquals(true, gray.getBoolean())
        // Read once, without polling: it is only read after grayTurnOn has arrived.
        assertEquals(
            "https://support.qq.com/product/444742",
            runBlocking { CCMSService.instance.getValue("AppConfig/onlineHelpUrl") }?.getString()
        )
    }
}
