package com.belberio.lib.base.view.webview.jsbridge

import android.app.Application
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.belberio.lib.common.view.webview.api.business.DeviceInfoApi
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridgeWebViewTest {

    /** The system WebView the X5 view falls back to without the X5 core. */
    private fun systemWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { systemWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pageCallsDeviceInfoAndItsCallbackGetsTheAnswer() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val bridge = BridgeWebView(app)
        val api = DeviceInfoApi()
        bridge.registerHandler(api.apiName, api.register())
        bridge.loadUrl("file:///android_asset/webpage/JSExamplePage.html")
        val shadow = shadowOf(systemWebView(bridge))

        // What the page's WebViewJavascriptBridge.callHandler('deviceInfo', {}, cb) hands to native.
        val native = shadow.getJavascriptInterface(BridgeWebView.NATIVE_NAME)
        native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(native, "deviceInfo", "{}", "cb_1")
        ShadowLooper.idleMainLooper()

        val answer = shadow.lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._handleMessageFromNative(\"cb_1\""))
        assertTrue(answer, answer.contains("osVersion") && answer.contains("android"))
    }
}
