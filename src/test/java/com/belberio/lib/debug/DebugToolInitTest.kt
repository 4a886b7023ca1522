/*
 * Adds a plain entry and a switch entry to the debug tool, launches the tool's activity from the
 * intent starDebugTool started, and taps both rows. It then checks that the plain entry's callback
 * ran once and that the switch row's text flipped from 关 to 开.
 */
package com.belberio.lib.debug

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belberio.lib.debug.model.DebugModel
import com.belberio.lib.debug.model.SwitchDebugModel
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugToolInitTest {

    /**
     * Collects every TextView in the tree, depth first in child order, so last picks the lowest
     * match and takeLast(2) the final two rows.
     */
    private fun rows(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMenuListsTheAddedEntriesAndATapRunsOne() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val opened = mutableListOf<String>()
        // lateinit because the switch's callback toggles the very model it is passed to build.
        lateinit var notification: SwitchDebugModel
        notification = SwitchDebugModel("App 通知", false) { _, _ -> notification.isEnable = !notification.isEnable }
        // Entries are added only if init returns true; otherwise the row lookups below find no
        // match and throw.
        if (DebugToolInit.init()) {
            DebugToolInit.addDebugModels(listOf(DebugModel("切换网络环境") { _, model -> opened += model.name }, notification))
        }

        DebugToolInit.starDebugTool()
        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and built by hand.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DebugToolActivity::class.java, intent).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)

        rows(content).last { it.text == "切换网络环境" }.performClick()
        rows(content).last { it.text == "App 通知：关" }.performClick()

        assertEquals(listOf("切换网络环境"), opened)
        // Re-reading the rows after the tap shows the switch row rebound with its new state.
        assertEquals(listOf("切换网络环境", "App 通知：开"), rows(content).map { it.text.toString() }.takeLast(2))
    }
}
