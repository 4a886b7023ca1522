package com.belberio.norvatro.init.module

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.startup.InitializationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.belberio.lib.ccms.CCMSService
import com.belberio.lib.common.share.ShareWecomeMomentsActivity
import com.belberio.lib.common.theme.ThemeDialogActivity
import com.belberio.lib.ui.view.CheckedCountTextView
import com.belberio.lib.common.view.webview.WebViewActivity
import com.belberio.lib.debug.DebugToolActivity
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.DebugBuild
import com.belberio.norvatro.R
import com.belberio.norvatro.login.utils.LoginHelper
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps
import com.belberio.norvatro.work.Work4Steps.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A debug build's developer tools, from the main screen's "mine" tab (long press): the bridge example page, the design demos, the URL opener, the custom header, the mock switch, sharing (to WeCom moments too). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DebugBuild::class])
class DebugMenuTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }

        /** The system WebView the X5 view falls back to without the X5 core. */
        fun page(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { page(view.getChildAt(it)) }
            else -> null
        }

        /** The debug menu, as the main screen opens it in a debug build: a long press on the "mine" tab. */
        fun debugMenu(main: Activity): Activity {
            var tab: View? = null
            fun walk(v: View) {
                if (v is TextView && v.text == main.getString(R.string.mine)) tab = v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(main.window.decorView)
            var view = tab!!
            while (!view.isLongClickable) view = view.parent as View
            view.performLongClick()
            return AppRun.follow(main).also { assertTrue(it.javaClass.name, it is DebugToolActivity) }
        }
    }

    @Test
    fun developerToolsOfADebugBuild() {
        // What the process does before the application starts: its androidx.startup provider.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.belberio.norvatro.androidx-startup")
        val main = Work4Steps.loggedIn()
        val menu = debugMenu(main)

        tap(menu, "jsBridge")
        val web = shadowOf(page(AppRun.follow(menu).window.decorView))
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

        // The design demos: the dialog demo's basic dialog answers its button.
        tap(menu, "Theme Demo入口")
        val themes = AppRun.follow(menu)
        tap(themes, "Dialog 对话框")
        val dialogs = AppRun.follow(themes)
        assertTrue(dialogs.javaClass.name, dialogs is ThemeDialogActivity)
        tap(dialogs, "基础对话框")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("On positive", AppRun.lastToast())
        // The other demos open, and one control of each answers.
        fun demo(row: String): Activity = tap(themes, row).let { AppRun.follow(themes) }
        // The toolbar's up arrow closes the demo.
        fun up(demo: Activity) {
            Work4Steps.views(demo.window.decorView).filterIsInstance<Toolbar>()
                .firstNotNullOf { bar -> Work4Steps.views(bar).firstOrNull { it is ImageButton } }.performClick()
            until { demo.isFinishing }
        }
        up(demo("Styles 样式/Text 文字"))
        up(demo("Button 按钮"))
        val option = demo("Selection 选择").findViewById<CheckedCountTextView>(R.id.countOptionOne)
        option.performClick()
        until { option.isChecked }
        val form = demo("Form 表单")
        Work4Steps.select(form.findViewById(R.id.textSelector))
        until { AppRun.describe(form).contains("已经选择") }
        val empty = demo("Empty")
        until { AppRun.describe(empty).contains("去登录") }
        tap(empty, "去登录")
        until { AppRun.describe(empty).contains("点击重试") }
        tap(demo("弹窗筛选类/简单弹窗"), "筛选弹窗")
        until { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }

        // The URL opener: a path of the H5 host opens on it, with the user's access token.
        tap(menu, "webview")
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText("/h5/notice.html")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val notice = AppRun.follow(menu)
        assertTrue(notice.javaClass.name, notice is WebViewActivity)
        val loaded = shadowOf(page(notice.window.decorView)).lastLoadedUrl
        assertEquals("https://h5.example/h5/notice.html", loaded)
        assertEquals(LoginHelper.getToken(), notice.intent.getStringExtra("access_token"))

        // The custom header: the app's calls from then on ask the stand-in for that swimlane.
        tap(menu, "okhttp自定义Header")
        (ShadowDialog.getLatestDialog() as MaterialDialog).apply {
            getInputField().setText("lane-7")
            getActionButton(WhichButton.POSITIVE).performClick()
        }
        Work4Steps.open(main, "/message/center/go/main")
        repeat(50) { if ("lane-7" !in AppRun.server.swimlanes()) AppRun.settle() }
        assertTrue(AppRun.server.swimlanes().toString(), "lane-7" in AppRun.server.swimlanes())

        // The mock switch is on in a debug build: remote config reads the mock file's grayTurnOn
        // (the stand-in's own value is false for this app, which sends no grayDay property).
        var gray = runBlocking { CCMSService.instance.getValue("AppConfig/grayTurnOn") }
        repeat(50) { if (gray == null) { AppRun.settle(); gray = runBlocking { CCMSService.instance.getValue("AppConfig/grayTurnOn") } } }
        assertEquals(true, gray?.getBoolean())

        // The share demo to WeCom (its app installed) hands WeCom the link.
        val wecom = ComponentName("com.tencent.wework", "com.tencent.wework.Launch")
        shadowOf(menu.packageManager).apply {
            addActivityIfNotPresent(wecom)
            addIntentFilterForActivity(wecom, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        tap(menu, "分享")
        val channels = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        channels.measure(0, 0)
        channels.layout(0, 0, 1000, 2000)
        channels.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(wecom, sent.component)
        assertEquals("https://support.qq.com/product/444742", sent.getStringExtra("webpageUrl"))

        // The share demo to WeCom moments: an empty text is refused (the screen stays with the
        // stand-in's message); a text is handed in and the screen closes.
        tap(menu, "分享")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().apply { measure(0, 0); layout(0, 0, 1000, 2000) }
            .findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val moments = AppRun.follow(menu)
        assertTrue(moments.javaClass.name, moments is ShareWecomeMomentsActivity)
        val commit = moments.findViewById<View>(R.id.btn_commit)
        commit.performClick()
        until { AppRun.lastToast() == "请输入分享内容" }
        assertFalse(moments.isFinishing)
        TaskSteps.edit(moments.window.decorView)!!.setText("本周社区活动，欢迎参加")
        AppRun.settle()
        commit.performClick()
        until { moments.isFinishing }
        assertEquals("提交成功，请到企微发表朋友圈", AppRun.lastToast())

        // The share demo to WeChat (installed, signed as WeChat) hands WeChat the web page.
        shadowOf(menu.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
                .apply { isAccessible = true }.get(null) as String))
        })
        tap(menu, "分享")
        val wechat = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        wechat.measure(0, 0)
        wechat.layout(0, 0, 1000, 2000)
        wechat.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toWechat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.tencent.mm", toWechat.component?.packageName)
        assertTrue(toWechat.extras.toString(), toWechat.extras.toString().contains("https://support.qq.com/product/444742"))
    }
}
