package com.belberio.lib.common.view.webview

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.belberio.lib.ccms.CCMSService
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.init.module.DebugMenuTest.Companion.page
import com.belberio.norvatro.profile.AboutUsActivity
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.task.work_order.detail.page.WorkOrderDetailsNewActivity
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.work.Work4Steps.returnTo
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the start: a page of the H5 host from "about us" (its bridge's meter reading), a norvatro:// link with its parameters from the message centre, remote config from the stand-in. */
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
        // Loaded to the end, the page's progress bar goes away.
        val web = page(agreement.window.decorView)!!
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, agreement.findViewById<View>(R.id.progress_bar).visibility)
        // The page's meterRead for 2栋201水表: the reading typed in its dialog is recorded, the screen closes and the page gets it back.
        val native = shadowOf(page(agreement.window.decorView)).getJavascriptInterface(BridgeWebView.NATIVE_NAME)
        native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(native, "meterRead", """{"equipmentId":"2003","communityId":"C001"}""", "cb_1")
        val reading = AppRun.follow(agreement)
        TaskSteps.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.descriptionInput) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.descriptionInput).setText("12.5")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        TaskSteps.until { reading.isFinishing }
        returnTo(agreement, reading)
        val answer = shadowOf(page(agreement.window.decorView)).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._handleMessageFromNative(\"cb_1\"") && answer.contains("""{\"currentReading\":\"12.5\",\"unit\":\"吨\"}"""))
        // The page asks to vibrate and to locate, refusing each permission in its dialog (answered 没有权限, code 4), and to stop vibrating (answered ok).
        fun answered(id: String) = shadowOf(page(agreement.window.decorView)).lastEvaluatedJavascript?.let { if (it.contains("(\"$id\"")) it else null }
        val send = native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        send.invoke(native, "vibratorControl", """{"status":1}""", "cb_2")
        tapInDialog("取消")
        TaskSteps.until { answered("cb_2")?.contains("""\"code\":4""") == true }
        send.invoke(native, "vibratorControl", """{"status":0}""", "cb_3")
        TaskSteps.until { answered("cb_3")?.contains("""\"code\":0""") == true }
        send.invoke(native, "fetchLocation", "{}", "cb_4")
        tapInDialog("取消")
        TaskSteps.until { answered("cb_4")?.contains("""\"code\":4""") == true }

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
