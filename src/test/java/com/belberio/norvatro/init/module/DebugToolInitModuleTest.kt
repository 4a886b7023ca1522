/*
 * Runs DebugToolInitModule by hand on a plain Application with the package flagged debuggable,
 * opens its debug menu and turns the app's notifications off from it. Utils.init comes first so
 * utilcode has the app, the module then gets attachBaseContext before onApplicationCreate, and the
 * intent that starDebugTool starts is taken from the shadow application and built into
 * DebugToolActivity.
 */
package com.belberio.norvatro.init.module

import android.app.Application
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belberio.lib.debug.DebugToolActivity
import com.belberio.lib.debug.DebugToolInit
import com.blankj.utilcode.util.Utils
import com.norvatro.message.PushSwitchManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugToolInitModuleTest {

    /**
     * Every TextView under the view, depth first in child order, so last picks the lowest matching
     * row.
     */
    private fun rows(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDebugMenuOfADebugBuildTurnsTheAppsNotificationsOff() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Flags only the package manager's record of the package; the application's own
        // ApplicationInfo is left unchanged.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
            .apply { flags = flags or ApplicationInfo.FLAG_DEBUGGABLE }
        DebugToolInitModule().apply {
            attachBaseContext(app)
            onApplicationCreate(app, true)
        }

        DebugToolInit.starDebugTool()
        val activity = Robolectric.buildActivity(DebugToolActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)
        val labels = rows(content).map { it.text.toString() }
        assertTrue(labels.toString(), labels.containsAll(listOf("Theme Demo入口", "jsBridge", "webview", "切换网络环境", "okhttp自定义Header", "分享")))

        rows(content).last { it.text.startsWith("App 通知") }.performClick()

        assertFalse(PushSwitchManager.isNotificationEnabled(app))
        // The row is looked up again after the click, so the label check holds whether the view
        // was relabelled or replaced.
        assertEquals("App 通知：关", rows(content).last { it.text.startsWith("App 通知") }.text.toString())
    }
}
