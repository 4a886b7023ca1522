package com.belberio.lib.common.network

import android.app.Application
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.lib.network.NetworkCentral
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.login.activity.LoginActivity
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The rules of the app's network setup: the login-expiry check and the environment switch. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** A call that needs a login answers 100401 without a valid token: the app asks the user to log in again. */
    @Test
    fun expiredLoginLeadsBackToTheLoginScreen() {
        val shown = AppRun.startAgreed()
        val central = NetworkCentral.get()
        val request = Request.Builder().url(central.host.httBaseUrl + "joy_appraisal/task/detail?taskId=1").build()
        val body = central.okHttpClient.newCall(request).execute().use { it.body!!.string() }
        // The interceptor reads the body and hands it on whole.
        assertEquals(100401, JSONObject(body).getInt("code"))
        AppRun.settle()

        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.view.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title).text.contains("登录过期"))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, AppRun.nextStarted(shown)?.component?.className)
    }

    /** The stored environment decides the configuration; an unknown name is the debug one. */
    @Test
    @Config(application = Application::class)
    fun environmentSwitch() {
        assertEquals("public", NetworkConfig.current().name)
        NetworkConfig.setCurrentNetworkConfig("test")
        assertEquals("test", NetworkConfig.current().name)
        assertEquals("app-bucket-dev", NetworkConfig.current().ossBucketName)
        NetworkConfig.setCurrentNetworkConfig("staging")
        assertEquals("debug", NetworkConfig.current().name)
        NetworkConfig.restoreDefault()
        assertEquals("https://h5.example", NetworkConfig.current().h5BaseUrl)
    }
}
