package com.belberio.lib.common.view.webview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.belberio.lib.common.permission.CommunityNoPermissionActivity
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.profile.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** Web pages from the start: a page of the H5 host, norvatro:// links, and the JS bridge's example page. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun loggedIn(): Activity {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        val password = AppRun.follow(login)
        assertEquals("com.belberio.norvatro.MainActivity", setPassword(password, "Norva@2024"))
        return password
    }

    /** The system WebView the X5 view falls back to without the X5 core. */
    private fun systemWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { systemWebView(view.getChildAt(it)) }
        else -> null
    }

    private fun page(activity: Activity): WebView = systemWebView(activity.window.decorView)!!

    /**
     * The client agreement of "about us" opens on the H5 host with its title; an h5_page link opens
     * its jump_url, a native_page link the screen of its route; the debug menu's bridge example
     * page gets the answer of its deviceInfo call through its callback. (One test: the app's
     * singletons live as long as the test JVM.)
     */
    @Test
    fun webPagesLinksAndTheBridge() {
        val shown = loggedIn()
        ARouter.getInstance().build("/profile/go/about_us").navigation(shown)
        val about = AppRun.follow(shown)
        assertTrue(about.javaClass.name, about is AboutUsActivity)
        about.findViewById<View>(R.id.tv_client_agreement).performClick()
        val agreement = AppRun.follow(about)
        assertTrue(agreement.javaClass.name, agreement is WebViewActivity)
        assertEquals("https://h5.example/h5/license-client-agreement.html", shadowOf(page(agreement)).lastLoadedUrl)
        assertEquals(about.getString(R.string.title), agreement.findViewById<TextView>(R.id.title_view).text.toString())

        val url = AppRun.server.baseUrl() + "h5/notice.html"
        createRouter("norvatro://h5_page?jump_url=${URLEncoder.encode(url, "UTF-8")}&title=Notice").start()
        val notice = AppRun.follow(agreement)
        assertTrue(notice.javaClass.name, notice is WebViewActivity)
        assertEquals(url, shadowOf(page(notice)).lastLoadedUrl)
        assertEquals("Notice", notice.findViewById<TextView>(R.id.title_view).text.toString())

        createRouter("norvatro://native_page?jump_url=/common/permission/go/error").start()
        val denied = AppRun.follow(notice)
        assertTrue(denied.javaClass.name, denied is CommunityNoPermissionActivity)

        ARouter.getInstance().build("/common/go/webView")
            .withString("web_url", "file:///android_asset/webpage/JSExamplePage.html")
            .navigation(denied)
        val web = shadowOf(page(AppRun.follow(denied)))
        assertEquals("file:///android_asset/webpage/JSExamplePage.html", web.lastLoadedUrl)
        // What the page's WebViewJavascriptBridge.callHandler('deviceInfo', {}, cb) hands to native.
        val native = web.getJavascriptInterface(BridgeWebView.NATIVE_NAME)
        native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(native, "deviceInfo", "{}", "cb_1")
        AppRun.settle()
        val answer = web.lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._handleMessageFromNative(\"cb_1\""))
        assertTrue(answer, answer.contains("osVersion"))
    }
}
