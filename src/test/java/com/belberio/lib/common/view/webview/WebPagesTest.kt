package com.belberio.lib.common.view.webview

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.belberio.lib.ccms.CCMSService
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.init.module.DebugMenuTest.Companion.page
import com.belberio.norvatro.profile.AboutUsActivity
import com.belberio.norvatro.task.work_order.detail.page.WorkOrderDetailsNewActivity
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the start: a page of the H5 host from "about us", a norvatro:// link with its parameters from the message centre, remote config from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun url(activity: Activity): String? = shadowOf(page(activity.window.decorView)).lastLoadedUrl

    @Test
    fun anH5PageANativePageLinkAndRemoteConfig() {
        // What the process does before the application starts: its androidx.startup provider.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.belberio.norvatro.androidx-startup")
        val main = loggedIn()
        val about = open(main, "/profile/go/about_us")
        assertTrue(about.javaClass.name, about is AboutUsActivity)
        about.findViewById<View>(R.id.tv_client_agreement).performClick()
        val agreement = AppRun.follow(about)
        assertTrue(agreement.javaClass.name, agreement is WebViewActivity)
        assertEquals("https://h5.example/h5/license-client-agreement.html", url(agreement))
        assertEquals(about.getString(R.string.title), agreement.findViewById<TextView>(R.id.title_view).text.toString())

        // The work-order message's link: norvatro://native_page?jump_url=/task/work_order/go/details&work_order_id=W001
        val centre = open(main, "/message/center/go/main")
        repeat(3) { AppRun.settle() }
        tap(centre, "新工单待处理")
        val detail = AppRun.follow(centre)
        assertTrue(detail.javaClass.name, detail is WorkOrderDetailsNewActivity)
        var shown = AppRun.describe(detail)
        repeat(50) { if (!shown.contains("101室厨房漏水")) { AppRun.settle(); shown = AppRun.describe(detail) } }
        assertTrue(shown, shown.contains("101室厨房漏水"))

        // Remote config, fetched from the stand-in once the app came to the foreground.
        var help = runBlocking { CCMSService.instance.getValue("AppConfig/onlineHelpUrl") }
        repeat(50) { if (help == null) { AppRun.settle(); help = runBlocking { CCMSService.instance.getValue("AppConfig/onlineHelpUrl") } } }
        assertEquals("https://support.qq.com/product/444742", help?.getString())
    }
}
